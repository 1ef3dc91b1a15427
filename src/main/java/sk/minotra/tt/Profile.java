package sk.minotra.tt;

import android.content.Context;
import android.content.SharedPreferences;

import inlogic.android.app.InlogicSimpleActivity;

import sk.minotra.game.Levels;

/**
 * The player's saved settings, kept in the app's SharedPreferences: the sound switch and the best
 * score of each memory level (-1: never played). A first start has sound on and no level played.
 */
public class Profile
{
	public static boolean	bMusic				= true;
	public static int[]		iBestScoreMemory	= new int[Levels.MAX_LEVELS];

	static SharedPreferences getPreferences()
	{
		return InlogicSimpleActivity.DEFAULT_ACTIVITY.getSharedPreferences("profile", Context.MODE_PRIVATE);
	}

	public static void load()
	{
		SharedPreferences pPrefs = getPreferences();
		bMusic = pPrefs.getBoolean("music", true);
		for (int i = 0; i < Levels.MAX_LEVELS; i++)
			iBestScoreMemory[i] = pPrefs.getInt("memory" + i, -1);
	}

	public static void save()
	{
		SharedPreferences.Editor pEditor = getPreferences().edit();
		pEditor.putBoolean("music", bMusic);
		for (int i = 0; i < Levels.MAX_LEVELS; i++)
			pEditor.putInt("memory" + i, iBestScoreMemory[i]);
		pEditor.commit();
	}
}
