/*
 * Defines the SQLite schema for the app's single database file: a cart table, a login table and a
 * product table, created together on first open. Column names live here as constants that
 * DatabaseManager and the cart listener use. Any rise in DATABASE_VERSION drops all three tables
 * and rebuilds them empty.
 */
package com.dralatia.ultimatedemo.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String COLUMN_ADD_PHONE = "addPhone";
    public static final String COLUMN_CART_CATEGORY_ID = "cart_cat_id";
    public static final String COLUMN_CART_CATEGORY_NAME = "cart_cat_name";
    public static final String COLUMN_CART_IMAGE = "cart_image";
    public static final String COLUMN_CART_NET_AMOUNT = "cartNetAmount";
    public static final String COLUMN_CART_PRICE = "cart_price";
    public static final String COLUMN_CART_PRODUCT_ID = "cart_pdt_id";
    public static final String COLUMN_CART_PRODUCT_NAME = "cart_pdt_name";
    public static final String COLUMN_CART_PRODUCT_STATUS = "cart_pdt_status";
    public static final String COLUMN_CART_QUANTITY = "cart_quantity";
    public static final String COLUMN_CART_TOTAL = "cart_total";
    public static final String COLUMN_CATEGORY_NAME = "cat_name";
    public static final String COLUMN_EMAIL_ID = "emailId";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_LIKE_STATUS = "like_status";
    public static final String COLUMN_ORDER_ID = "order_id";
    public static final String COLUMN_PHONE = "phone";
    public static final String COLUMN_PRD_ID = "prd_id";
    public static final String COLUMN_PRODUCT_ID = "product_id";
    public static final String COLUMN_PRODUCT_NAME = "prd_name";
    public static final String COLUMN_PRODUCT_QUANTITY = "prd_quantity";
    public static final String COLUMN_PRODUCT_RATE = "prd_rate";
    public static final String COLUMN_PRODUCT_STATUS = "prd_status";
    public static final String COLUMN_STATUS = "statuss";
    public static final String COLUMN_TOTAL_RATE = "Total_rate";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_USER_NAME = "user_name";
    /**
     * Rate and quantity columns are TEXT, so SQLite's affinity rules store integers written to
     * them as text. Total_rate has numeric affinity and can be summed. order_id is NOT NULL, and
     * the cart listener stores the selected weight in it.
     */
    public static final String CREATE_CART_TABLE = "CREATE TABLE cart_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, cat_name TEXT , prd_id TEXT , prd_name TEXT , prd_rate TEXT , prd_quantity TEXT , Total_rate  DECIMAL(10,2), order_id TEXT NOT NULL);";
    /**
     * Every column is NOT NULL, so an insert that leaves any value null fails.
     */
    public static final String CREATE_LOGIN_TABLE = "CREATE TABLE Login (_id INTEGER PRIMARY KEY AUTOINCREMENT, emailId TEXT NOT NULL, user_name TEXT NOT NULL, phone TEXT NOT NULL, statuss TEXT NOT NULL, addPhone TEXT NOT NULL);";
    /**
     * Same columns as the cart table plus prd_status, which DatabaseManager filters on.
     */
    public static final String CREATE_PRODUCT_TABLE = "CREATE TABLE ProductTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, cat_name TEXT , prd_id TEXT , prd_status TEXT , prd_name TEXT , prd_rate TEXT , prd_quantity TEXT , Total_rate  DECIMAL(10,2), order_id TEXT NOT NULL);";
    public static final String DATABASE_NAME = "zestyapp_db.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_CART = "cart_table";
    public static final String TABLE_LOGIN = "Login";
    public static final String TABLE_PRODUCT = "ProductTable";

    public DatabaseHelper(Context context) {
        // onUpgrade runs only when this argument rises.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_CART_TABLE);
        db.execSQL(CREATE_LOGIN_TABLE);
        db.execSQL(CREATE_PRODUCT_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every table, so all cart, login and product rows are lost before onCreate rebuilds
        // them.
        db.execSQL("DROP TABLE IF EXISTS cart_table");
        db.execSQL("DROP TABLE IF EXISTS Login");
        db.execSQL("DROP TABLE IF EXISTS ProductTable");
        onCreate(db);
    }
}
