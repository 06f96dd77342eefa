// Stand-in for the Alipay SDK's PayTask (a payment service): every payment answers unpaid (6001, cancelled by the user); only a test may make the next answer paid (9000), which the service then reports to the notify_url the order string names.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid;

    /**
     * The activity is ignored; the SDK opens its payment page from it.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid. */
    public static void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    /**
     * showLoading is ignored and the answer comes at once, with no payment page.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = nextPaid;
        nextPaid = false;
        if (paid) notifyMerchant(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    /** Tells the merchant's server (notify_url in the order string) that the trade succeeded. */
    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) order.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String notifyUrl = order.get("notify_url");
        if (notifyUrl == null) return;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(notifyUrl).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "out_trade_no=" + order.getOrDefault("out_trade_no", "") + "&total_amount="
                    + order.getOrDefault("total_amount", "") + "&trade_status=TRADE_SUCCESS";
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            http.getResponseCode();
            http.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
