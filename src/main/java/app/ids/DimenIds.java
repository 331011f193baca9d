package app.ids;

import com.obvario.nnzwyh.R;

/**
 * The dimension resources the code reads by this holder's name, at their values in R.
 */
public abstract class DimenIds {
    public static int common_divider = R.dimen.common_divider;
}
