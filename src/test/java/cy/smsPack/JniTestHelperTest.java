/*
 * Robolectric tests of JniTestHelper against the stub pay SDK, with printed output captured from
 * System.out. start() builds a fresh MainActivity before each test, and every call is followed by
 * idle() before the test checks PaidEgamePay's recorded request, the latest toast or dialog, or
 * whether the activity is finishing.
 */
package cy.smsPack;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import com.cy.spacebase.egame.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JniTestHelperTest {

	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		static Map<String, String> params;
		static EgamePayListener listener;

		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			PaidEgamePay.params = params;
			PaidEgamePay.listener = listener;
		}
	}

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Activity activity;

	@Before
	public void start() {
		System.setOut(new PrintStream(out, true));
		PaidEgamePay.params = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/**
	 * Package-private and static so Example can run queued main-looper work the same way.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startHandsActivityToHelper() {
		assertSame(activity, JniTestHelper.instance);
	}

	@Test
	@Config(shadows = PaidEgamePay.class)
	public void paidBuyReportsItsOwnItem() {
		JniTestHelper.buyItem(3);
		idle();
		assertEquals("TOOL4", PaidEgamePay.params.get("toolsAlias"));
		// The second buyItem overwrites params with item 5's, yet completing the first listener
		// with them must still report item 3, so the item comes from the listener.
		EgamePayListener first = PaidEgamePay.listener;
		JniTestHelper.buyItem(5);
		idle();
		first.paySuccess(PaidEgamePay.params);
		assertTrue(out.toString().contains("native game: got item 3"));
	}

	@Test
	public void unpaidBuyGivesNothing() {
		JniTestHelper.buyItem(3);
		idle();
		assertFalse(out.toString().contains("got item"));
	}

	@Test
	@Config(shadows = PaidEgamePay.class)
	public void setSmsActsOnItsType() {
		JniTestHelper.setSMS(5, 0);
		idle();
		// Type 5 pays for nothing and shows neither toast nor dialog.
		assertNull(PaidEgamePay.params);
		assertNull(ShadowToast.getLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Type 1 buys the item named by SIM_ID: 7 appears as TOOL8, as item 3 gave TOOL4.
		JniTestHelper.SIM_ID = 7;
		JniTestHelper.setSMS(1, 0);
		idle();
		assertEquals("TOOL8", PaidEgamePay.params.get("toolsAlias"));

		JniTestHelper.setSMS(8, 0);
		idle();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());

		JniTestHelper.setSMS(9, 0);
		idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void exitEndsGameOnlyOnConfirm() {
		JniTestHelper.askExitGame();
		idle();
		// Cancel must leave the activity running; only the positive button finishes it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		JniTestHelper.askExitGame();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}
}
