// Stand-in for Umeng's OAID callback (UMConfigure.getOaid).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
