/*
 * Shared constants for the tweet image, the XGC server requests and user page, the 640x960 design
 * size that screen positions are scaled from, and the network timeout.
 */
package add.xnos;

//------------------------------------------
//　値定義
//------------------------------------------
public class XnosValue {

	public static final String TWITTER_URL = "http://bit.ly/1nRmjZp";
	
	
	//ツイートの位置とサイズ
	public static final int TWEETX = 0;
	public static final int TWEETY = 685;

	/**
	 * TWEETW is used as both the width and the height of the tweet bitmap, and as the base for
	 * centring its text.
	 */
	public static final int TWEETW = 640;
	public static final int TWEETH = 92;
	
	//------------------------------
	//XGC 定数
	//------------------------------
	public static final int  XGC_IS_DEBUG = 0;
	public static final String XGC_APP_ID = "YOUR_XGC_APP_ID";
	public static final String XGC_USER_ID_KEY = "XGC_USER_ID";
	public static final String XGC_SERIES_ID = "nekocook";//シリーズID
	public static final long XGC_TIMER_INTERVAL = 7200000L;//2時間
	/**
	 * Takes six %s values and one %d, in the order NetworkSender passes them: uid, app ID,
	 * syokuzai, uriage, series ID, gold, then the debug flag.
	 */
	public static final String XGC_REQUEST_SERVER_URL = "http://api.gameserver.example/cgi-bin/add.cgi?u=%s&a=%s&m=%s&s=%s&t=%s&k=%s&d=%d&o=android";
	/**
	 * The two %s values are the series ID and the user's UID, filled in by NetworkActivity.
	 */
	public static final String XGC_USER_PAGE_URL = "http://users.gameserver.example/%s/%s.html";

	//------------------------------
	//サポートサイズ
	//------------------------------
	public static int SUPPORTSIZEX = 640;
	/**
	 * Unlike the other values, SUPPORTSIZEX and SUPPORTSIZEY are not final, so they can be
	 * reassigned at run time.
	 */
	public static int SUPPORTSIZEY = 960;

	/**
	 * In milliseconds, and used by NetworkSender for both the connect and the read timeout.
	 */
	public static int TIMEOUT = 5000;//5秒
}
