/*
 * Wraps every read and write on the three app tables behind one static SQLiteDatabase handle.
 * openDatabase must run before any other method, since the others all use that handle and it is
 * null until then. Because the handle is static, every instance shares whichever database was
 * opened last. Write methods fill one reused ContentValues and clear it first, so no column from
 * an earlier call carries over. Methods that only test for rows close their cursor; methods that
 * return a Cursor leave closing to the caller.
 */
package com.dralatia.ultimatedemo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DatabaseManager {
    /**
     * Each of CART_COLUMNS, LOGIN_COLUMNS and PRODUCT_COLUMNS lists every column of its table in
     * schema order.
     */
    public static final String[] CART_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_CATEGORY_NAME, DatabaseHelper.COLUMN_PRD_ID, DatabaseHelper.COLUMN_PRODUCT_NAME, DatabaseHelper.COLUMN_PRODUCT_RATE, DatabaseHelper.COLUMN_PRODUCT_QUANTITY, DatabaseHelper.COLUMN_TOTAL_RATE, DatabaseHelper.COLUMN_ORDER_ID};
    public static final String[] LIKE_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_USER_ID, DatabaseHelper.COLUMN_PRODUCT_ID};
    public static final String[] LOGIN_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_EMAIL_ID, DatabaseHelper.COLUMN_USER_NAME, DatabaseHelper.COLUMN_PHONE, DatabaseHelper.COLUMN_STATUS, DatabaseHelper.COLUMN_ADD_PHONE};
    public static final String[] PRODUCT_COLUMNS = new String[]{"_id", DatabaseHelper.COLUMN_CATEGORY_NAME, DatabaseHelper.COLUMN_PRD_ID, DatabaseHelper.COLUMN_PRODUCT_STATUS, DatabaseHelper.COLUMN_PRODUCT_NAME, DatabaseHelper.COLUMN_PRODUCT_RATE, DatabaseHelper.COLUMN_PRODUCT_QUANTITY, DatabaseHelper.COLUMN_TOTAL_RATE, DatabaseHelper.COLUMN_ORDER_ID};
    /**
     * Assigned by openDatabase and null until it first runs.
     */
    static SQLiteDatabase database;
    DatabaseHelper dbHelper;
    Context context;
    /**
     * One ContentValues reused by every write method; each method clears it before filling it.
     */
    ContentValues values;

    /**
     * No database is opened here; openDatabase does that.
     */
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

    public int updateLogin(String email, String phone, String status) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_EMAIL_ID, email);
        this.values.put(DatabaseHelper.COLUMN_PHONE, phone);
        this.values.put(DatabaseHelper.COLUMN_STATUS, status);
        // Rows are matched on the same email, status and phone that are written. The count of
        // updated rows is returned.
        return database.update(DatabaseHelper.TABLE_LOGIN, this.values, "emailId= ? AND statuss= ?" + " AND " + DatabaseHelper.COLUMN_PHONE + "=?", whereArgs(email, status, phone));
    }

    public int updateProduct(String categoryName, String productId, String status, String productName, int rate, int quantity, int total, String orderId) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, categoryName);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, productId);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_STATUS, status);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, productName);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(rate));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(quantity));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(total));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, orderId);
        // Matches rows by product id and order id, rewrites every column except _id, and returns
        // how many rows changed.
        return database.update(DatabaseHelper.TABLE_PRODUCT, this.values, "prd_id= ? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(productId, orderId));
    }

    public long insertCartItem(String categoryName, String productId, String productName, int rate, int quantity, int total, String orderId) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, categoryName);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, productId);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, productName);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(rate));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(quantity));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(total));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, orderId);
        // Returns the new row id, or -1 on failure. order_id is NOT NULL, so a null orderId makes
        // the insert fail.
        return database.insert(DatabaseHelper.TABLE_CART, null, this.values);
    }

    public long insertLogin(String userName, String email, String password, String phone, String status) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_USER_NAME, userName);
        this.values.put(DatabaseHelper.COLUMN_EMAIL_ID, email);
        this.values.put(DatabaseHelper.COLUMN_ADD_PHONE, password);
        this.values.put(DatabaseHelper.COLUMN_PHONE, phone);
        this.values.put(DatabaseHelper.COLUMN_STATUS, status);
        // Every Login column is NOT NULL, so a null for any argument makes insert return -1.
        return database.insert(DatabaseHelper.TABLE_LOGIN, null, this.values);
    }

    public long insertProduct(String categoryName, String productId, String status, String productName, String rate, String quantity, String total, String orderId) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, categoryName);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, productId);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_STATUS, status);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, productName);
        // Unlike insertCartItem, rate, quantity and total arrive as strings and are stored as
        // given.
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, rate);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, quantity);
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, total);
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, orderId);
        Log.e("dbgNew", categoryName + productId + status + productName + rate + quantity + total + orderId);
        return database.insert(DatabaseHelper.TABLE_PRODUCT, null, this.values);
    }

    public Cursor getCartItem(String productId, String orderId) {
        String selection = "prd_id=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        // The caller closes the cursor. CartClickListener reads prd_quantity and prd_rate from its
        // first row.
        return database.rawQuery("SELECT * FROM cart_table WHERE " + selection, whereArgs(productId, orderId));
    }

    public SQLiteDatabase openDatabase() {
        // The helper is made once per instance. getWritableDatabase creates or upgrades the file
        // on first use.
        if (this.dbHelper == null) {
            this.dbHelper = new DatabaseHelper(this.context);
        }
        database = this.dbHelper.getWritableDatabase();
        return database;
    }

    public boolean isPhoneAvailable(String phone) {
        Cursor cursor = database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "phone=?", whereArgs(phone), null, null, null);
        // Returns true when no Login row has this phone.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public int updateCartItem(String categoryName, String productId, String productName, int rate, int quantity, int total, String orderId) {
        this.values.clear();
        this.values.put(DatabaseHelper.COLUMN_CATEGORY_NAME, categoryName);
        this.values.put(DatabaseHelper.COLUMN_PRD_ID, productId);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_NAME, productName);
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_RATE, Integer.valueOf(rate));
        this.values.put(DatabaseHelper.COLUMN_PRODUCT_QUANTITY, Integer.valueOf(quantity));
        this.values.put(DatabaseHelper.COLUMN_TOTAL_RATE, Integer.valueOf(total));
        this.values.put(DatabaseHelper.COLUMN_ORDER_ID, orderId);
        // prd_id and order_id are written back with the same values they are matched on, so only
        // category, name, rate, quantity and total can change.
        return database.update(DatabaseHelper.TABLE_CART, this.values, "prd_id= ? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(productId, orderId));
    }

    public Cursor getLoginByPhone(String phone) {
        return database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "phone=?", whereArgs(phone), null, null, null);
    }

    public void closeDatabase() {
        // Closes the shared handle only if this instance has ever called openDatabase. Every
        // instance then holds the same closed handle until one calls openDatabase again.
        if (this.dbHelper != null) {
            database.close();
        }
    }

    public boolean isInCart(String productId, String orderId) {
        String selection = "prd_id=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        // Returns true when at least one cart row has this product id and order id.
        // CartClickListener passes the selected weight as orderId.
        Cursor cursor = database.rawQuery("SELECT * FROM cart_table WHERE " + selection, whereArgs(productId, orderId));
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public boolean hasProductWithStatus(String productId, String orderId, String status) {
        String selection = "prd_id=? AND " + DatabaseHelper.COLUMN_PRODUCT_STATUS + "=? AND " + DatabaseHelper.COLUMN_ORDER_ID + "=?";
        // Placeholders are product id, status, then order id, so the arguments are passed in that
        // order, not in the parameter order.
        Cursor cursor = database.rawQuery("SELECT * FROM ProductTable WHERE " + selection, whereArgs(productId, status, orderId));
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public int deleteCartItem(String productId, String orderId) {
        // Deletes every row with this product id and order id and returns how many were removed.
        return database.delete(DatabaseHelper.TABLE_CART, "prd_id=? and " + DatabaseHelper.COLUMN_ORDER_ID + "=?", whereArgs(productId, orderId));
    }

    public Cursor getAllCartItems() {
        // Lists every cart row with all columns; the caller closes the cursor.
        return database.query(DatabaseHelper.TABLE_CART, CART_COLUMNS, null, null, null, null, null);
    }

    public Cursor getProductsByStatus(String status) {
        Log.e("Dbg", status);
        // The final null is the limit argument, so all matching rows are returned.
        return database.query(DatabaseHelper.TABLE_PRODUCT, PRODUCT_COLUMNS, "prd_status=?", whereArgs(status), null, null, null, null);
    }

    public int deleteProductsByStatus(String status) {
        // Returns the number of deleted rows, which is 0 when no row has this status.
        return database.delete(DatabaseHelper.TABLE_PRODUCT, "prd_status=?", whereArgs(status));
    }

    public String getCartCount() {
        // Counts cart rows by fetching them all and returns the count as text, "0" for an empty
        // table.
        String query = " SELECT * FROM " + DatabaseHelper.TABLE_CART;
        Cursor cursor = database.rawQuery(query, null);
        int count = 0;
        try {
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return "" + count;
    }

    public boolean hasLoginStatus(String status) {
        // Returns true when at least one Login row has this status value.
        Cursor cursor = database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, "statuss=?", whereArgs(status), null, null, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * The password is compared with the addPhone column, which holds it, not with phone.
     */
    public boolean isLoginMatch(String email, String password) {
        // Only whether a matching row exists is returned; the cursor is closed here.
        String selection = "emailId=? AND " + DatabaseHelper.COLUMN_ADD_PHONE + "=?";
        Cursor cursor = database.rawQuery("SELECT * FROM Login WHERE " + selection, whereArgs(email, password));
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public int getCartTotal() {
        // SUM always yields exactly one row, so moveToFirst succeeds even on an empty table, where
        // the sum is NULL.
        Cursor cursor = database.rawQuery("SELECT  SUM (Total_rate ) FROM cart_table", null);
        if (cursor.moveToFirst()) {
            int total = cursor.getInt(0);
            cursor.close();
            return total;
        }
        cursor.close();
        return 0;
    }

    /**
     * Matches the email and the password in addPhone. The caller must close the cursor.
     */
    public Cursor getLoginByEmail(String email, String password) {
        String selection = DatabaseHelper.COLUMN_EMAIL_ID + "=? AND " + DatabaseHelper.COLUMN_ADD_PHONE + "=?";
        return database.rawQuery("SELECT * FROM Login WHERE " + selection, whereArgs(email, password));
    }

    public Cursor getAllProducts() {
        // Returns every product row with all columns; the caller closes the cursor.
        return database.query(DatabaseHelper.TABLE_PRODUCT, PRODUCT_COLUMNS, null, null, null, null, null);
    }

    public Cursor getAllLogins() {
        return database.query(DatabaseHelper.TABLE_LOGIN, LOGIN_COLUMNS, null, null, null, null, null);
    }

    public void clearCart() {
        // A null where clause deletes every cart row.
        database.delete(DatabaseHelper.TABLE_CART, null, null);
    }

    public void clearLogin() {
        database.delete(DatabaseHelper.TABLE_LOGIN, null, null);
    }

    public void clearProducts() {
        database.delete(DatabaseHelper.TABLE_PRODUCT, null, null);
    }
}
