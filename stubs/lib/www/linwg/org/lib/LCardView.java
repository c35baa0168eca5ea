// Stand-in for LCardView (www.linwg.org.lib): a card container, a FrameLayout on a rounded white card with a shadow.
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A background given in XML is kept; otherwise the card is white with rounded corners. The
 * shadow comes from the view's elevation (Android 5 and later).
 */
public class LCardView extends FrameLayout {

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
            setBackground(card);
        }
        if (ViewCompat.getElevation(this) == 0) {
            ViewCompat.setElevation(this, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        }
    }
}
