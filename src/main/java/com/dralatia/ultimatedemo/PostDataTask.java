/*
 * Sends product data in an HTTP POST through AsyncTask. doInBackground hands off to postToServer
 * on a worker thread, and onPostExecute hands off to handleResponse on the main thread. Before the
 * request, postToServer puts the fragment's productName and rate into the fragment's params map
 * under the keys "username" and "user_mail". The request body is fragment.encodeParams of that
 * map, written as UTF-8. The target URL comes from the shop.server.url system property, with a
 * fixed fallback.
 */
package com.dralatia.ultimatedemo;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the add-product form of the given fragment off the main thread. The response text is
 * stored on the fragment and is also the task result; an error leaves a null result.
 */
class PostDataTask extends AsyncTask<Void, Void, String> {

    final AddProductFragment fragment;

    /**
     * Read once when the task is constructed, so changing the property later does not affect this
     * task.
     */
    String url=System.getProperty("shop.server.url", "http://203.0.113.10/shop/prod.php");


    PostDataTask(AddProductFragment addproductfragment){
        super();
        fragment = addproductfragment;
    }

    protected String postToServer(Void... params) {
        String responseString = null;

        fragment.params.put("username",fragment.productName);
        fragment.params.put("user_mail",fragment.rate);

        Log.e("HashMap JsonTest data", "" + fragment.params);
        HttpURLConnection connection =null;
        InputStream responseStream =null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            // setDoOutput(true) lets getOutputStream be used for the POST body below.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.connect();

            OutputStream os = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(fragment.encodeParams( fragment.params));
            writer.flush();
            writer.close();
            os.close();

            // A new buffer for each run. It stays empty when the status is not 200, so a response
            // that is not OK gives an empty string as the result, not null, and no toast.
            fragment.buffer = new StringBuffer();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseStream = connection.getInputStream();

                // Uses the platform default charset. Each line gets "\r\n" appended, so a reply of
                // the two lines "ok" and "1" becomes "ok\r\n1\r\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));

                String s = null;

                while ((s = reader.readLine()) != null) {
                    fragment. buffer.append(s + "\r\n");
                }

                responseStream.close();


            }

            connection.disconnect();

            fragment.serverResponse = fragment.buffer.toString();
            responseString=fragment.buffer.toString();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Each cleanup step has its own try, so a failure while closing the stream, including
            // a stream that was never opened, does not skip disconnect.
            try {
                responseStream.close();
            } catch (Throwable t) {}
            try {
                connection.disconnect();
            } catch (Throwable t) {}
        }


        return responseString;
    }

    /**
     * Passes the result to AsyncTask's default onPostExecute. A post that failed with an error
     * (a null result) is shown in a toast on the main thread.
     */
    protected void handleResponse(String response) {
        super.onPostExecute(response);
        if (response == null) {
            Toast.makeText(fragment.context, "Check Your Internet Connections", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        return postToServer(params);
    }

    @Override
    protected void onPostExecute(String s) {
        handleResponse(s);
    }

}
