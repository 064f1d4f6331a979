/*
 * Plays one session as the native game would: buy an item, run an SMS-type action, ask to exit and
 * answer the dialog, printing what the user would see instead of asserting. Each call is followed
 * by idle(), which runs queued main-looper work before the next step reads its result.
 */
package cy.smsPack;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static cy.smsPack.JniTestHelperTest.idle;

import android.app.Activity;

import com.cy.spacebase.egame.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Does the native engine's part; README tells how to run it. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The item comes from -Ditem, else 3; the stub pay SDK answers unpaid, so no item is
		// reported.
		JniTestHelper.buyItem(Integer.getInteger("item", 3));
		idle();
		JniTestHelper.setSMS(Integer.getInteger("type", 8), 0);
		idle();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		JniTestHelper.askExitGame();
		idle();
		// Any other value, such as -Danswer=cancel, picks the Cancel button.
		boolean confirm = System.getProperty("answer", "confirm").equals("confirm");
		ShadowAlertDialog.getLatestAlertDialog().getButton(confirm ? BUTTON_POSITIVE : BUTTON_NEGATIVE).performClick();
		idle();
		System.out.println("Game finishing: " + activity.isFinishing());
	}
}
