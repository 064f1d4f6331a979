// Stand-in for the Egame pay SDK: what its exit dialog calls back.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
