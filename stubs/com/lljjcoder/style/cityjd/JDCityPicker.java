/* Stand-in for the citypicker library's (com.lljjcoder, not served) JD-style city picker: a list dialog that steps
 * through province, city and district, read from the asset china_city_data.json (each entry a "name" and, above the
 * districts, a "cityList"). */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // Region data comes from this app asset, and a missing or malformed file ends in
        // IllegalStateException; the library ships its own region data.
        try (InputStream in = context.getAssets().open("china_city_data.json")) {
            show(new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()), new String[3], 0);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(JSONArray items, String[] picked, int level) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        new AlertDialog.Builder(context).setTitle("所在地区").setItems(names, (dialog, which) -> {
            picked[level] = names[which];
            JSONArray next = items.optJSONObject(which).optJSONArray("cityList");
            boolean last = level == 2 || next == null
                    || (level == 1 && config.getShowType() == JDCityConfig.ShowType.PRO_CITY);
            if (!last) {
                show(next, picked, level + 1);
            } else if (listener != null) {
                listener.onSelected(new ProvinceBean(picked[0]), picked[1] == null ? null : new CityBean(picked[1]),
                        picked[2] == null ? null : new DistrictBean(picked[2]));
            }
        }).show();
    }
}
