/*
 * Stores generated-name records through ORMLite, treating the last row returned by queryForAll as
 * the current record. save either inserts a record or overwrites that last row by copying its ID
 * into the given model. findLast and removeLast both build on listAll. listAll is what assigns the
 * shared DatabaseHelper field, so it must run before the field is used.
 */
package app.db;

import android.content.Context;

import com.pelrorio.namechild.model.NameInfoModel;
import com.pelrorio.namechild.utils.LogUtils;
import com.pelrorio.namechild.utils.ToastUtils;

import java.sql.SQLException;
import java.util.List;

public class NameInfoStore {

    private static final String LOG_TAG = "NameInfoStore";


    private static DatabaseHelper dbHelper;

    /**
     * 删除最新的起名记录
     */
    public static void removeLast(Context context) {
        // findLast calls listAll, which assigns dbHelper, so the field is set before the delete
        // below uses it.
        NameInfoModel nameInfo = findLast(context);
        try {
            dbHelper.getNameInfoDao().delete(nameInfo);
        } catch (SQLException e) {
        }
    }

    /**
     * 查找最新的起名记录
     */
    public static NameInfoModel findLast(Context context) {
        NameInfoModel nameInfo = null;
        List<NameInfoModel> nameInfoList = listAll(context);
        if (nameInfoList != null && nameInfoList.size() > 0) {
            // The log messages are passed as suppliers, so the description string is only built if
            // LogUtils calls it.
            LogUtils.debug(LOG_TAG, () -> describeList(nameInfoList));
            // The "last" record is the final element of the queryForAll result, not one picked by
            // a date or ID comparison.
            nameInfo = nameInfoList.get(nameInfoList.size() - 1);
            LogUtils.debug(LOG_TAG, nameInfo::toString);
        }
        return nameInfo;
    }

    private static CharSequence describeList(List<NameInfoModel> nameInfoList) {
        return "nameInfoList:" + nameInfoList.size();
    }


    /**
     * 数据库查询全部起名记录
     */
    public static List<NameInfoModel> listAll(Context context) {
        // When the query throws, this method returns null rather than an empty list, so callers
        // must check for null.
        List<NameInfoModel> nameInfoList = null;
        dbHelper = DatabaseHelper.getInstance(context);
        try {
            nameInfoList = dbHelper.getNameInfoDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return nameInfoList;
    }


    /**
     * 保存起名记录
     */
    public static boolean save(Context context, boolean isNew, NameInfoModel nameInfoModel) {
        // isNew inserts; otherwise the newest row is overwritten with this model's data, or the
        // model is inserted when there is no row yet.
        dbHelper = DatabaseHelper.getInstance(context);
        try {
            NameInfoModel last = isNew ? null : findLast(context);
            if (last == null) {
                dbHelper.getNameInfoDao().create(nameInfoModel);
            } else {
                // Copying the ID of the existing row makes update overwrite that row instead of
                // adding a new one.
                nameInfoModel.setId(last.getId());
                dbHelper.getNameInfoDao().update(nameInfoModel);
            }
            return true;
        } catch (SQLException e) {
            // On failure the database error text is shown to the user as a toast, and false is
            // returned.
            ToastUtils.show(context, e.getLocalizedMessage());
            return false;
        }
    }
}
