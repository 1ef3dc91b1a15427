package sk.minotra.pizzaninja3;

import android.content.res.Configuration;

import inlogic.android.app.InlogicSimpleActivity;

import simple.core.Application;
import sk.minotra.tt.MyApplication;

/**
 * The app's launcher activity: the engine's activity running the game's MyApplication.
 */
public class MainActivity extends InlogicSimpleActivity
{
	@Override
	protected Application createApplication()
	{
		return new MyApplication();
	}

	@Override
	public void onConfigurationChanged(Configuration pNewConfig)
	{
		super.onConfigurationChanged(pNewConfig);
		MyApplication.sizeChanged();
	}
}
