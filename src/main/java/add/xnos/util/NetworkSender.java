/*
 * An AsyncTask that sends a user's values to the XGC server. The constructor stores four strings.
 * doInBackground fills them, with the app ID, series ID and debug flag, into the request URL,
 * sends a GET, and reads the reply line by line into a buffer. The task returns nothing to the
 * caller.
 */
package add.xnos.util;

import add.xnos.XnosValue;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkSender extends AsyncTask<Void, Integer, Void>
{
	//-------------------------------------
	// ローカル
	//-------------------------------------
	private String _uid = "";
	private String _syokuzai = "";
	private String _uriage = "";
	private String _gold = "";

	//-------------------------------------
	// コンストラクタ
	//-------------------------------------
	public NetworkSender(String uid, String syokuzai, String uriage, String gold)
	{
		_uid = uid;
		_syokuzai = syokuzai;
		_uriage = uriage;
		_gold = gold;
	}
	
	
	//-------------------------------------
	// ネットワーク送信
	//-------------------------------------
	@Override
	protected Void doInBackground(Void... params)
	{
		HttpURLConnection con = null;
		// Any encoding or I/O failure is caught and dropped, so the task ends without a result.
		// The finally block disconnects whether or not the request succeeded.
		try 
		{
			//XGCのデータを送信する。
			String s = String.format(
					XnosValue.XGC_REQUEST_SERVER_URL,
					_uid,
					XnosValue.XGC_APP_ID,
					_syokuzai,
					_uriage,
					XnosValue.XGC_SERIES_ID,
					_gold,
					XnosValue.XGC_IS_DEBUG
					);

			URL url = new URL(s);
			
			con = (HttpURLConnection) url.openConnection();
			// The connect and read timeouts are both set from TIMEOUT, which is 5000 ms.
			con.setReadTimeout(XnosValue.TIMEOUT);
			con.setConnectTimeout(XnosValue.TIMEOUT);
			con.setRequestMethod("GET");

			// getInputStream sends the request and throws IOException for an HTTP error status,
			// ending up in the catch below.
			InputStream st = con.getInputStream();
			
			StringBuffer string = new StringBuffer();
			BufferedReader bf = new BufferedReader(new InputStreamReader(st, "UTF-8"));

			while(true){
				String line = bf.readLine();
				
				if(line == null) break;
				string.append(line + "\n");
			}
			
			//クローズ
			bf.close();
			st.close();
		}
		catch (UnsupportedEncodingException e1) 
		{
		} 
		catch (IOException e1)
		{
		}
		finally
		{
			//接続を切る
			if(con != null) con.disconnect();
		}
		
		// onPostExecute is not overridden, so this null goes nowhere.
		return null;
	}

}
