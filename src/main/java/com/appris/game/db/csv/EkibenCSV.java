/*
 * Loads assets/ekiben.csv once into a map keyed by id and serves entries from it. getInstance
 * builds the single instance on first use; get and getAll then read the same map.
 */
package com.appris.game.db.csv;

import android.content.Context;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

//------------------------------------------
//　駅弁データ（assets/ekiben.csv：id,名前,図鑑の説明）
//------------------------------------------
public class EkibenCSV {

	/**
	 * Stays null until the first getInstance call.
	 */
	private static EkibenCSV _instance = null;

	private SparseArray<_Ekiben> _all = new SparseArray<_Ekiben>();

	//------------------------------------------
	// 駅弁1件
	//------------------------------------------
	public static class _Ekiben {
		private int _id;
		private String _name;
		private String _descZukan;

		public int getId() { return _id; }
		public String getName() { return _name; }
		public String getDescZukan() { return _descZukan; }
	}

	/**
	 * Synchronized so that two first calls arriving together build only one instance. The
	 * application context is stored so that no activity is held.
	 */
	public static synchronized EkibenCSV getInstance(Context context)
	{
		if(_instance == null){
			_instance = new EkibenCSV(context.getApplicationContext());
		}
		return _instance;
	}

	private EkibenCSV(Context context)
	{
		try
		{
			BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open("ekiben.csv"), "UTF-8"));
			for(String line; (line = br.readLine()) != null; ){
				// A limit of 3 keeps any further commas inside the third column, so a description
				// may contain commas.
				String[] col = line.split(",", 3);
				// Lines with fewer than two commas, including blank lines, are skipped.
				if(col.length < 3) continue;
				_Ekiben ek = new _Ekiben();
				// A first column that is not a number throws NumberFormatException, which this
				// constructor does not catch.
				ek._id = Integer.parseInt(col[0].trim());
				ek._name = col[1];
				ek._descZukan = col[2];
				// If an id appears twice, the later line replaces the earlier one.
				_all.put(ek._id, ek);
			}
			br.close();
		}
		catch (IOException e)
		{
			// The IOException is wrapped as unchecked, so getInstance declares no checked
			// exception.
			throw new RuntimeException(e);
		}
	}

	public _Ekiben get(int id)
	{
		// Returns null for an id that is not in the file.
		return _all.get(id);
	}

	public SparseArray<_Ekiben> getAll()
	{
		// Returns the map itself, so any change a caller makes alters the shared data.
		return _all;
	}
}
