/*
 * On creation, passes itself to JniTestHelper.init, after which tests expect it as
 * JniTestHelper.instance.
 */
package com.cy.spacebase.egame;

import android.app.Activity;
import android.os.Bundle;

import cy.smsPack.JniTestHelper;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniTestHelper.init(this, this);
	}
}
