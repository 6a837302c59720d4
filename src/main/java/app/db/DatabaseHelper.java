/*
 * Opens the app's SQLite database through ORMLite as a single shared helper. It creates the
 * name-record and saved-name tables on first creation, and adds columns to the name-record table
 * on upgrade. DAOs for both tables are created lazily and cached on the instance. The store
 * classes obtain the helper through getInstance and then work only through these DAOs.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.pelrorio.namechild.model.CollectionNameModel;
import com.pelrorio.namechild.model.NameInfoModel;

import java.sql.SQLException;

import com.j256.ormlite.table.TableUtils;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String databaseName = "namechild.db";

	private static DatabaseHelper instance;
	private Dao<NameInfoModel, Integer> nameInfoDao;
	private Dao<CollectionNameModel,Integer> collectionNameDao;

	private DatabaseHelper(Context context) {
		// Schema version 5 is what makes onUpgrade run on devices that hold an older database.
		super(context, databaseName, null, 5);
	}

	/**
	 * The method is already synchronized, so the inner block only repeats the lock; the
	 * application context of the first Context passed is kept for the helper's lifetime.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (DatabaseHelper.class) {
				if (instance == null)
					instance = new DatabaseHelper(context.getApplicationContext());
			}
		}
		return instance;
	}

	public Dao<CollectionNameModel,Integer> getCollectionNameDao() throws SQLException{
		// The DAO is created on first request and reused after that. The helper is not
		// synchronized, so concurrent first calls may each create one.
		if(collectionNameDao == null)
			collectionNameDao = getDao(CollectionNameModel.class);
		return collectionNameDao;
	}

	public Dao<NameInfoModel, Integer> getNameInfoDao() throws SQLException {
		if(nameInfoDao == null)
			nameInfoDao = getDao(NameInfoModel.class);
		return nameInfoDao;
	}

	@Override
	public void close() {
		// After closing, the name-record DAO is dropped, so the next getNameInfoDao call fetches a
		// fresh one.
		super.close();
		nameInfoDao = null;
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
		// Both tables share one try, so if the first createTable throws, the second table is not
		// created. The error is only printed.
		try {
			TableUtils.createTable(connectionSource, NameInfoModel.class);
			TableUtils.createTable(connectionSource, CollectionNameModel.class);

		} catch (SQLException e) {
			e.printStackTrace();
		}
		Log.e("TAG","DataBaseHelper onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// Only an upgrade whose target version is 5 runs the column additions. Any other target
		// version only logs.
		if(newVersion == 5){
			// The six ALTER statements share one try. If one fails, for example on a column that
			// already exists, the remaining ones are skipped and the error is only printed.
			try {
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN weight FLOAT");
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN sign STRING");
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN year_title STRING");
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN month_title STRING");
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN day_title STRING");
				getNameInfoDao().executeRaw("ALTER TABLE 'tb_name_info' ADD COLUMN hour_title STRING");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		Log.e("TAG","DataBaseHelper onUpgrade");
	}
}
