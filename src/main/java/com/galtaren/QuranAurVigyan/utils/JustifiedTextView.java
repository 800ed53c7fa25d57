/*
 * Shows text justified by rendering it as an HTML page in this WebView. Each setter stores one
 * value, then reloadData fills the core template with all current values and reloads the page, so
 * each call redraws everything.
 */
package com.galtaren.QuranAurVigyan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class JustifiedTextView  extends WebView {
    /**
     * The placeholders run color, size, line height, body; the String.format call in reloadData
     * must pass its arguments in this order.
     */
    private String core =
            "<html><body style='text-align:justify; color:rgba(%s); font-size:%dpx; margin: 40px 20px 10px 20px;line-height:%d;'>%s</body></html>";

    private String text = "";
    private int textSize = 14;
    private int textSpacing = 10;
    private String textColor = "0,0,0,255";
    private int backgroundColor = Color.TRANSPARENT;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setWebChromeClient(new WebChromeClient() {});
    }

    @SuppressLint("NewApi")
	private void reloadData() {
        getSettings().setDefaultTextEncodingName("utf-8");
        String content = String.format(core, textColor, textSize, textSpacing,  text);
        loadDataWithBaseURL("", content, "text/html", "utf-8", ""); 
        // Calls the superclass method directly, because the overridden setBackgroundColor below
        // would call reloadData again and recurse without end.
        super.setBackgroundColor(backgroundColor);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        reloadData();
    }
    
    public void setText(String newText) {
        // Inserted into the body unescaped, so any HTML tags in it are rendered as markup.
        this.text = newText;
        reloadData();
    }
    
    public void setTextColor(int color) {

        // always eight hex digits (AARRGGBB), also when alpha is below 0x10
        String s = String.format("%08x", color);

        int a = Integer.parseInt(s.subSequence(0, 2).toString(), 16);
        int r = Integer.parseInt(s.subSequence(2, 4).toString(), 16);
        int g = Integer.parseInt(s.subSequence(4, 6).toString(), 16);
        int b = Integer.parseInt(s.subSequence(6, 8).toString(), 16);

        // Reordered to CSS rgba order with alpha last; for example 0xFF336699 becomes "ff336699",
        // giving "51,102,153,255".
        textColor = String.format("%d,%d,%d,%d", r, g, b, a);
        reloadData();
    }

    public void setTextSize(int size) {
        this.textSize = size;
        reloadData();
    }
    
    public void setTextSpacing(int spacing) {
        this.textSpacing = spacing;
        reloadData();
    }
}
