package sk.minotra.tt;

import simple.input.Key;
import simple.video.Graphics;

/**
 * A screen of the game. MyApplication runs the active one (pActiveScreen) on every frame and
 * hands it the pointer events, the KEY_FNRIGHT key and the lifecycle.
 */
public interface IScreen
{
	public void update(int iFps);

	public void paintScreen(Graphics g);

	public void pointerPressed(int iX, int iY);

	public void pointerDragged(int iX, int iY);

	public void pointerReleased(int iX, int iY);

	public void keyReleased(Key pKey);

	public void onPause();

	public void onResume();
}
