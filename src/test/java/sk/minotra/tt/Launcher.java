package sk.minotra.tt;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;

import simple.core.Device;

/**
 * A program run, not a test (plain `mvn test` skips it): starts the game on a landscape display of
 * -Ddisplay=WxH (800x480 if not given) and performs -Dsteps, e.g.
 * -Dsteps="wait 3000; tap 400 240; back; shot menu", with an optional -Dlocale=fr. Steps: wait MS,
 * tap X Y, drag X1 Y1 X2 Y2, back, pause, resume, lock, unlock, shot NAME (written to
 * target/run/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
	@Test
	public void run() throws Exception
	{
		String[] asDisplay = System.getProperty("display", "800x480").split("x");
		RuntimeEnvironment.setQualifiers("+w" + asDisplay[0] + "dp-h" + asDisplay[1] + "dp");
		if (System.getProperty("locale") != null)
			RuntimeEnvironment.setQualifiers("+" + System.getProperty("locale"));
		Game.start();
		for (String sStep : System.getProperty("steps", "").split(";"))
		{
			String[] as = sStep.trim().split("\\s+");
			int[] ai = new int[as.length];
			for (int i = 1; i < as.length; i++)
				ai[i] = as[0].equals("shot") ? 0 : Integer.parseInt(as[i]);
			switch (as[0])
			{
				case "wait":
					Game.idle(ai[1]);
					break;
				case "tap":
					Game.tap(ai[1], ai[2]);
					break;
				case "drag":
					Game.drag(ai[1], ai[2], ai[3], ai[4]);
					break;
				case "back":
					Game.back();
					break;
				case "pause":
					Game.pController.pause();
					break;
				case "resume":
					Game.pController.resume();
					break;
				case "lock":
				case "unlock":
					Game.screen(as[0].equals("lock"));
					break;
				case "shot":
					new File("target/run").mkdirs();
					try (FileOutputStream pOut = new FileOutputStream("target/run/" + as[1] + ".png"))
					{
						Device.getSingleton().getScreen().getBitmap().compress(Bitmap.CompressFormat.PNG, 100, pOut);
					}
					break;
				case "":
					continue;
				default:
					throw new IllegalArgumentException("unknown step: " + sStep);
			}
			IScreen pScreen = MyApplication.pActiveScreen;
			System.out.println("step " + sStep.trim() + ": " + (pScreen == null ? "none" : pScreen.getClass().getSimpleName()));
		}
	}
}
