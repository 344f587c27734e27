package com.dralatia.ultimatedemo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Wraps one static SQLiteDatabase shared by all instances. openDatabase must run before any other
 * method, or database is null.
 */
public class DatabaseManager {
    /**
     * Column order here fixes the cursor column indexes for the query-based reads below.
     */
    public static final String[] CART_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_CATEGORY_NAME, DatabaseHelper.COLUMN_PRD_ID, DatabaseHelper.COLUMN_PRODUCT_NAME, DatabaseHelper.COLUMN_PRODUCT_RATE, DatabaseHelper.COLUMN_PRODUCT_QUANTITY, DatabaseHelper.COLUMN_TOTAL_RATE, DatabaseHelper.COLUMN_ORDER_ID};
    public static final String[] LIKE_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_USER_ID, DatabaseHelper.COLUMN_PRODUCT_ID};
    public static final String[] LOGIN_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_EMAIL_ID, DatabaseHelper.COLUMN_USER_NAME, DatabaseHelper.COLUMN_PHONE, DatabaseHelper.COLUMN_STATUS, DatabaseHelper.COLUMN_ADD_PHONE};
    public static final String[] PRODUCT_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_CATEGORY_NAME, DatabaseHelper.COLUMN_PRD_ID, DatabaseHelper.COLUMN_PRODUCT_STATUS, DatabaseHelper.COLUMN_PRODUCT_NAME, DatabaseHelper.COLUMN_PRODUCT_RATE, DatabaseHelper.COLUMN_PRODUCT_QUANTITY, DatabaseHelper.COLUMN_TOTAL_RATE, DatabaseHelper.COLUMN_ORDER_ID};
    static SQLiteDatabase database;
    DatabaseHelper dbHelper;
    Context context;
    /**
     * Reused by every write, so writes must not run concurrently.
     */
    ContentValues values;

    public DatabaseManager(Context context) {
        this.context = context;
        this.values = new ContentValues();
    }

    // Selection arguments; a null value is bound as the text "null".
    private static String[] whereArgs(String... args) {
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            result[i] = String.valueOf(args[i]);
        }
        return result;
    }

    public int updateLogin(String str, String str2, String str3) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_EMAIL_ID, str);
        this.values.put(DatabaseHelper.COLUMN_PHONE, str2);
        this.values.put(DatabaseHelper.COLUMN_STATUS, str3);
        // The where arguments are passed as email, status, phone to match the placeholder order,
        // not the parameter order. Returns the number of rows changed.
        return database.update(DatabaseHelper.TABLE_LOGIN, this.values, "emailId= ? AND statuss= ?" + " AND " + DatabaseHelper.COLUMN_PHONE + "=?", whereArgs(str, str3, str2));
    }

    public int updateProduct(String str, String str2, String str3, String str4, int i, int i2, int i3, String str5) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, str);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, str2);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_STATUS, str3);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, str4);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(i));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(i2));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(i3));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, str5);
        // Returns the number of rows changed, 0 when no row has that product id and order id.
        return database.update(DatabaseHelper.TABLE_PRODUCT, this.values, "prd_id= ? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(str2, str5));
    }

    public long insertCartItem(String str, String str2, String str3, int i, int i2, int i3, String str4) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, str);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, str2);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, str3);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(i));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(i2));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(i3));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, str4);
        // Returns the new row id, or -1 on failure. order_id is NOT NULL, so a null str4 makes the
        // insert fail.
        return database.insert(DatabaseHelper.TABLE_CART, null, this.values);
    }

    public long insertLogin(String str, String str2, String str3, String str4, String str5) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_USER_NAME, str);
        this.values.put(DatabaseHelper.COLUMN_EMAIL_ID, str2);
        this.values.put(DatabaseHelper.COLUMN_ADD_PHONE, str3);
        this.values.put(DatabaseHelper.COLUMN_PHONE, str4);
        this.values.put(DatabaseHelper.COLUMN_STATUS, str5);
        // Every Login column is NOT NULL, so any null argument makes this return -1.
        return database.insert(DatabaseHelper.TABLE_LOGIN, null, this.values);
    }

    public long insertProduct(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, str);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, str2);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_STATUS, str3);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, str4);
        // Unlike the cart writes, rates, quantities and totals are stored here exactly as the
        // given strings.
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, str5);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, str6);
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, str7);
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, str8);
        Log.e("dbgNew", str + str2 + str3 + str4 + str5 + str6 + str7 + str8);
        return database.insert(DatabaseHelper.TABLE_PRODUCT, null, this.values);
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public Cursor getCartItem(String str, String str2) {
        String str3 = "prd_id=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        return database.rawQuery("SELECT * FROM cart_table WHERE " + str3, whereArgs(str, str2));
    }

    /**
     * The helper is created once and reused. Each call reassigns the static handle from it, so
     * repeated calls are allowed.
     */
    public SQLiteDatabase openDatabase() {
        if (this.dbHelper == null) {
            this.dbHelper = new DatabaseHelper(this.context);
        }
        database = this.dbHelper.getWritableDatabase();
        return database;
    }

    /**
     * True when no login row has this phone.
     */
    public boolean isPhoneAvailable(String str) {
        Cursor query = database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "phone=?", whereArgs(str), null, null, null);
        if (query.getCount() <= 0) {
            query.close();
            return true;
        }
        query.close();
        return false;
    }

    public int updateCartItem(String str, String str2, String str3, int i, int i2, int i3, String str4) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, str);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, str2);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, str3);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(i));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(i2));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(i3));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, str4);
        return database.update(DatabaseHelper.TABLE_CART, this.values, "prd_id= ? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(str2, str4));
    }

    public Cursor getLoginByPhone(String str) {
        return database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "phone=?", whereArgs(str), null, null, null);
    }

    /**
     * After closing, every other method needs openDatabase again. It does nothing if this instance
     * never opened the database.
     */
    public void closeDatabase() {
        if (this.dbHelper != null) {
            database.close();
        }
    }

    public boolean isInCart(String str, String str2) {
        String str3 = "prd_id=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        Cursor rawQuery = database.rawQuery("SELECT * FROM cart_table WHERE " + str3, whereArgs(str, str2));
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        rawQuery.close();
        return true;
    }

    public boolean hasProductWithStatus(String str, String str2, String str3) {
        String str4 = "prd_id=? AND " + DatabaseHelper.COLUMN_PRODUCT_STATUS + "=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        // Placeholders are product id, status, then order id, so str3 binds to status and str2 to
        // order id.
        Cursor rawQuery = database.rawQuery("SELECT * FROM ProductTable WHERE " + str4, whereArgs(str, str3, str2));
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        rawQuery.close();
        return true;
    }

    public int deleteCartItem(String str, String str2) {
        return database.delete(DatabaseHelper.TABLE_CART, "prd_id=? and " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(str, str2));
    }

    public Cursor getAllCartItems() {
        return database.query(DatabaseHelper.TABLE_CART, CART_COLUMNS, null, null, null, null, null);
    }

    public Cursor getProductsByStatus(String str) {
        Log.e("Dbg", str);
        return database.query(DatabaseHelper.TABLE_PRODUCT, PRODUCT_COLUMNS, "prd_status=?", whereArgs(str), null, null, null, null);
    }

    public int deleteProductsByStatus(String str) {
        return database.delete(DatabaseHelper.TABLE_PRODUCT, "prd_status=?", whereArgs(str));
    }

    /**
     * Returns the row count as text, "0" for an empty cart.
     */
    public String getCartCount() {
        String str = " SELECT * FROM " + DatabaseHelper.TABLE_CART;
        Cursor rawQuery = database.rawQuery(str, null);
        int i = 0;
        try {
            i = rawQuery.getCount();
            rawQuery.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rawQuery.close();
        return "" + i;
    }

    public boolean hasLoginStatus(String str) {
        Cursor query = database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "statuss=?", whereArgs(str), null, null, null);
        if (query.getCount() <= 0) {
            query.close();
            return false;
        }
        query.close();
        return true;
    }

    /**
     * str2 is compared with the addPhone column, not phone.
     */
    public boolean isLoginMatch(String str, String str2) {
        String str3 = "emailId=? AND " + DatabaseHelper.COLUMN_ADD_PHONE + "=?";
        Cursor rawQuery = database.rawQuery("SELECT * FROM Login WHERE " + str3, whereArgs(str, str2));
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return false;
        }
        rawQuery.close();
        return true;
    }

    /**
     * Sums Total_rate over the whole cart, not per order id. getInt drops any fraction.
     */
    public int getCartTotal() {
        Cursor rawQuery = database.rawQuery("SELECT  SUM (Total_rate ) FROM cart_table", null);
        if (rawQuery.moveToFirst()) {
            int total = rawQuery.getInt(0);
            rawQuery.close();
            return total;
        }
        rawQuery.close();
        return 0;
    }

    /**
     * Matches email against addPhone. The caller must close the cursor.
     */
    public Cursor getLoginByEmail(String str, String str2) {
        String str3 = DatabaseHelper.COLUMN_EMAIL_ID + "=? AND " + DatabaseHelper.COLUMN_ADD_PHONE + "=?";
        return database.rawQuery("SELECT * FROM Login WHERE " + str3, whereArgs(str, str2));
    }

    public Cursor getAllProducts() {
        return database.query(DatabaseHelper.TABLE_PRODUCT, PRODUCT_COLUMNS, null, null, null, null, null);
    }

    public Cursor getAllLogins() {
        return database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, null, null, null, null, null);
    }

    /**
     * Deletes every cart row, with no filter.
     */
    public void clearCart() {
        database.delete(DatabaseHelper.TABLE_CART, null, null);
    }

    public void clearLogin() {
        database.delete(DatabaseHelper.TABLE_LOGIN, null, null);
    }

    public void clearProducts() {
        database.delete(DatabaseHelper.TABLE_PRODUCT, null, null);
    }
}
