/* Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.Unicorn), which is not served: a plain chat service
   with no agent online, so opening it tells the user so. */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title + "：客服暂不在线", Toast.LENGTH_SHORT).show();
    }
}
