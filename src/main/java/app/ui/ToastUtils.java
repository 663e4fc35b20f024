/*
 * Shows a short toast built from the custom_toast layout with the given message. It is centred
 * horizontally and shifted 350 pixels below the screen centre.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import gami.keyboard.hairstyle.topdeveloper.R;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);
        TextView txtMsg = (TextView) view.findViewById(R.id.txtMsg);
        txtMsg.setText(message);
        toast.setView(view);
        // With CENTER gravity, a positive y offset moves the toast down. The offset is in raw
        // pixels, so the visual distance varies with screen density.
        toast.setGravity(Gravity.CENTER, 0, 350);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
