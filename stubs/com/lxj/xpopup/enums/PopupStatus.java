// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the popup states the app reads.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show,
    Dismiss
}
