/*
 * Builds a product form from the addproduct layout and attaches SaveProductClickListener to its
 * save button. That listener reads nameInput, rateInput and context from this fragment, so
 * onCreateView has to run before any click. encodeParams is a separate helper that turns a map of
 * strings into a URL-encoded query string.
 */
package com.dralatia.ultimatedemo;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AddProductFragment extends Fragment{
    EditText nameInput, rateInput;
    TextView categoryView;
    ToggleButton toggle;
    Button button;
    String productName,extraText1,extraText2,rate,serverResponse;
    Context context;
    StringBuffer buffer;
    HashMap params = new HashMap();

    /**
     * The parameter shadows the params field, so only the map passed in gets encoded. Each entry
     * becomes key=value, and the pairs are joined by &. For {name=Tea Cup, rate=5} the result is
     * name=Tea+Cup&rate=5 or rate=5&name=Tea+Cup, because HashMap order is not insertion order. An
     * empty map gives an empty string.
     */
    final String encodeParams(HashMap params) throws UnsupportedEncodingException {
        StringBuilder sbParams = new StringBuilder();
        boolean isFirst = true;

        // The cast is unchecked, so a key or value that isn't a String fails here with
        // ClassCastException, and a null key or value makes URLEncoder.encode throw.
        for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) params.entrySet())) {
            if (isFirst)
                isFirst = false;
            else
                sbParams.append("&");

            sbParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            sbParams.append("=");
            sbParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return sbParams.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root ignores layout parameters set on the layout's root element.
        View rootView =inflater.inflate(R.layout.addproduct, null );
        context=this.getActivity();
        nameInput = rootView.findViewById(R.id.pname);
        rateInput = rootView.findViewById(R.id.rate);
        categoryView =rootView.findViewById(R.id.cate);
        rootView.findViewById(R.id.save).setOnClickListener(new SaveProductClickListener(this));
        return  rootView;
    }
}
