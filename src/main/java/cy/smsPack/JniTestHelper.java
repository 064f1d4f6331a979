/*
 * Connects native game code to the EgamePay SDK. Native calls to buyItem, setSMS or askExitGame
 * post message codes to the shared mHandler, and its handleMessage then runs the matching payment,
 * more-games or exit flow. init must run before any of these, because every SDK call passes the
 * Activity that init stores. A purchase looks up the item index in ITEM_ALIASES and, on success,
 * reports the same index back to native code through BuyAnyThingOk.
 */
package cy.smsPack;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class JniTestHelper {
	
	/**
	 * Payment aliases indexed by item ID. There are 25 entries, so valid IDs run from 0 to 24.
	 */
	static final String[] ITEM_ALIASES = new String [] {
		"TOOL1", 
		"TOOL2", 
		"TOOL3", 
		"TOOL4", 
		"TOOL5", 
		"TOOL6", 
		"TOOL7", 
		"TOOL8", 	
		"TOOL9", 
		"TOOL10", 
		"TOOL11", 
		"TOOL12", 
		"4000金币",
		"10000金币",
		"30000金币",
		"60000金币",
		"40钻石",
		"100钻石",
		"300钻石",
		"600钻石",
		"武器：死神",
		"初级VIP",
		"中级VIP",
		"高级VIP",
		"VIP4",
	};
	
	/**
	 * Holds the last index given to buyItem; the handler reads it only when message code 1 is
	 * processed, so a second buyItem call before then replaces the first index.
	 */
	public static int SIM_ID = 0;

	static Activity instance;

	public static Context context = null;
	public static void init(Activity activity, Context appContext){
		instance = activity;
		context = appContext;

		EgamePay.init(instance);
	}

	private static Activity mActivity = null;
	
	public static int Sms_Index = 0;
	/**
	 * Message codes: 1 buys the item at SIM_ID, 3 and 8 run the sound and more-games callbacks, 9
	 * opens the SDK exit dialog; any other code is ignored.
	 */
	public static Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1:
				
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
				System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");

				JniBuyItem(SIM_ID);
				break;
			case 3:
				ReturnSoundOn();
				break;
			case 8:
				ReturnMoreGame(); // 更多游戏 
				break;
			case 9:
				DXExitGame();

				break;
			default:
				break;
			}
		}
	};

	public static void secondInGame()
	{
	}

	public static void askExitGame()
	{
		System.out.println("退出游戏_____________");
		mHandler.sendEmptyMessage(9);
	}

	/**
	 * Only the SDK's exit() callback reaches native JExitGame; cancel() does nothing, so the game
	 * keeps running.
	 */
	public static void DXExitGame()
	{
		EgamePay.exit(instance, new EgameExitListener() {

			@Override
			public void exit() {
				JExitGame();
				}

			@Override
			public void cancel() {

				}
			});
	}
	
	static public void buyItem( int nIndex ) {
		SIM_ID = nIndex;
		System.out.println("____SIM_ID:" + SIM_ID + "_____________________________");
		mHandler.sendEmptyMessage(1);
	}
	
	/**
	 * nType is posted directly as the message code, so setSMS(8, 0) opens the more-games page and
	 * setSMS(1, n) buys whatever index SIM_ID currently holds, not n.
	 */
	static public void setSMS(int nType, int nIndex) {
		mHandler.sendEmptyMessage( nType );
		Sms_Index = nIndex;
	}
	
	static public String getMacID() {
		return null;
	}

	/*
	 *  Native method
	 */
	public static native void GetMac(String str);
	public static native void ReturnSMS(int Return, int SMS_ID);
	public static native void BuyAnyThingOk(int SMS_ID);
	public static native void BuyAnyThingFail(int SMS_ID);
	public static native void JExitGame();

	public static void ReturnSoundOn() {
		
	}

	public static void ReturnMoreGame() {
		/*
		 *  更多游戏
		 */
		EgamePay.moreGame(instance);
	}

	public static void BuyItemAny() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", "TOOL888");


	}
	
	/**
	 * Precondition: nItemID must be in 0..24; any other value throws
	 * ArrayIndexOutOfBoundsException at the log line, before any payment starts. nItemID is
	 * captured by the listener, so BuyAnyThingOk receives the same index that was bought.
	 */
	public static void JniBuyItem(int nItemID) {

		/* 购买指定ID道具  */
		System.out.println("____道具别名:" + ITEM_ALIASES[nItemID] + "_____________________________");
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", ITEM_ALIASES[nItemID]);
		EgamePay.pay(instance, params, new EgamePayListener() {
			
		    @Override
		    public void paySuccess(Map<String, String> params) {
		       // The price is read from the SDK's result map only to build this log message.
		       String tool = params.get("toolsPrice");
		       System.out.println("道具" + tool +"支付成功");
		    	BuyAnyThingOk(nItemID);
		    	
		    }
		  
		    @Override
		    public void payFailed(Map<String, String> params, int errorInt) {
		       String tool = params.get("toolsPrice");
		       System.out.println("道具" + tool +"支付失败：错误代码：" + errorInt);
		       HashMap<String, String> returnParams = new HashMap<>();
		        returnParams.put("errorInt", errorInt + "");
		        System.out.println("____ errorInt _____________________________" + returnParams);
		    }
		  
		    @Override
		    public void payCancel(Map<String, String> params) {
		       String tool = params.get("toolsPrice");
		       System.out.println("道具"+ tool +"支付已取消");
		    }
		});
	}

	

}
