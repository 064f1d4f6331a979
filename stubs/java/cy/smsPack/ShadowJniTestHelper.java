// Stand-in for the game's native library: Java bodies for the native methods that JniTestHelper calls.
package cy.smsPack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {

	@Implementation
	protected static void BuyAnyThingOk(int SMS_ID) {
		System.out.println("native game: got item " + SMS_ID);
	}

	@Implementation
	protected static void JExitGame() {
		System.out.println("native game: exits");
		JniTestHelper.instance.finish();
	}
}
