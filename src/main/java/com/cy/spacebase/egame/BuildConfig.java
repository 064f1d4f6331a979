package com.cy.spacebase.egame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
