/*
 * Keeps a table of saved names with ORMLite, looked up by their name column. Adding and removing
 * both check existence first, so a name is stored at most once through addName. Every method
 * fetches the shared DatabaseHelper singleton into a static field before using it. SQL errors are
 * printed and turned into false, null or an empty list rather than thrown. Adding and removing end
 * by calling listAll, whose only extra effect is logging every stored name.
 */
package app.db;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.pelrorio.namechild.model.CollectionNameModel;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CollectionNameStore {

    /**
     * This static field is reassigned on each public entry point, so it always holds the same
     * singleton. No call depends on another having set it first.
     */
    private static DatabaseHelper dbHelper;

    /**
     * 删除
     */
    public static boolean removeByName(Context context,String name){
        dbHelper = DatabaseHelper.getInstance(context);
        // The name is looked up twice, once by exists and once by findByName, so removing costs
        // two queries before the delete.
        boolean exists = exists(context,name);
        if(exists){
            CollectionNameModel model = findByName(context,name);
            try {
                if (model != null)
                    dbHelper.getCollectionNameDao().delete(model);
                // listAll is called here only for its log line; its return value is ignored.
                listAll(context);
                return true;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        listAll(context);
        return false;
    }

    /**
     * 是否已经存在
     */
    public static boolean exists(Context context,String name){
        return findByName(context,name) != null;
    }

    /**
     * 根据名字查找
     */
    public static CollectionNameModel findByName(Context context,String name){
        dbHelper = DatabaseHelper.getInstance(context);
        List<CollectionNameModel> collectionNameList = null;
        try {
            Dao<CollectionNameModel, Integer> dao = dbHelper.getCollectionNameDao();
            Map<String, Object> m = new HashMap<>();
            // The query matches on the column named name. With duplicate rows only the first one
            // returned is used.
            m.put("name", name);
            collectionNameList = dao.queryForFieldValues(m);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(collectionNameList != null && collectionNameList.size()> 0){
            return collectionNameList.get(0);
        }else{
            return null;
        }
    }

    /**
     * 数据库查询收藏名字
     */
    public static List<CollectionNameModel> listAll(Context context){
        dbHelper = DatabaseHelper.getInstance(context);
        // The empty list is the result when queryForAll throws, so callers get an empty list
        // rather than null on failure.
        List<CollectionNameModel> collectionNameList = new LinkedList<CollectionNameModel>();
        try {
            collectionNameList = dbHelper.getCollectionNameDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        StringBuilder content = new StringBuilder();
        content.append("收藏名字列表");
        for (CollectionNameModel info : collectionNameList) {
            // Names are joined with no separator, so for example "An" and "Bo" log as "AnBo".
            content.append(info.getName());
        }

        Log.e("TAG","SQL查询结果:" + content.toString());
        return collectionNameList;
    }


    /**
     * 数据库添加收藏名字
     */
    public static boolean addName(Context context,String name){

        dbHelper = DatabaseHelper.getInstance(context);
        boolean exists = exists(context,name);
        // A name that already exists is not inserted again, and the method returns false for it.
        if(!exists){
            CollectionNameModel model = new CollectionNameModel();
            model.setName(name);
            try {
                dbHelper.getCollectionNameDao().create(model);
                listAll(context);
                return true;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        listAll(context);
        return false;
    }
}
