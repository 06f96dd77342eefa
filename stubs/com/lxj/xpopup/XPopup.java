// Stand-in for XPopup 2.x's XPopup: its Builder sets a popup's options and shows custom popups, a loading popup, an attach list and an image viewer.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    /** Several option names appear in the code for one option; each setter below is named as called. */
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setHasShadow(boolean hasShadowBg) {
            return hasShadowBg(hasShadowBg);
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder cancelOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder cancelOnBackKeyDown(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        /** Whether the user may close the popup at all (outside touch and back key). */
        public Builder setDismissible(boolean dismissible) {
            return dismissOnTouchOutside(dismissible).dismissOnBackPressed(dismissible);
        }

        public Builder O000O0O0O0OO0OO0O0Ob(boolean dismissible) {
            return setDismissible(dismissible);
        }

        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        /** Above or below the atView. */
        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public Builder popupCallback(SimpleCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder setCallback(SimpleCallback callback) {
            return setPopupCallback(callback);
        }

        public Builder setOnDismissListener(SimpleCallback callback) {
            return setPopupCallback(callback);
        }

        // Looks only (animation, drag, blur, corners) and lifetime options: a popup here appears
        // plainly and can always be shown again, so these change nothing. The last three
        // obfuscated options were never identified.
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder hasBlurBg(boolean blur) {
            return this;
        }

        public Builder borderRadius(float radius) {
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder destroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder O000O0O0OO0O00OO0OOb(boolean option) {
            return this;
        }

        public Builder O000O0O0O0OOO0OO00Ob(boolean option) {
            return this;
        }

        public Builder O000O0O0O0OOO0O0OO0b(boolean option) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) popupView.popupInfo = info;
            return popupView;
        }

        /** A spinner in the middle of the window. */
        public BasePopupView asLoading() {
            return asCustom(new LoadingPopupView(context));
        }

        /** A list of texts at the atView; a tap reports the row and closes the list. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            // Draws only the texts: iconIds, bindLayoutId and bindItemLayoutId are ignored,
            // whereas the library shows the icons and builds the list and its rows from the given
            // layouts.
            return asCustom(new AttachListPopupView(context, data, listener));
        }

        public BasePopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            // srcView is ignored, so the image appears full screen at once; in the library the
            // viewer grows out of the source view.
            return asCustom(new ImageViewerPopupView(context, url, loader));
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static class LoadingPopupView extends CenterPopupView {
        LoadingPopupView(Context context) {
            super(context);
        }

        @Override
        protected View createContentView() {
            FrameLayout box = new FrameLayout(getContext());
            int padding = dp(getContext(), 20);
            box.setPadding(padding, padding, padding, padding);
            box.setBackgroundColor(0xCC333333);
            box.addView(new ProgressBar(getContext()));
            box.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return box;
        }
    }

    private static class AttachListPopupView extends AttachPopupView {
        private final String[] data;
        private final OnSelectListener listener;

        AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
            super(context);
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected View createContentView() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int padding = dp(getContext(), 12);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = new TextView(getContext());
                row.setText(data[i]);
                row.setTextColor(0xFF333333);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(position, data[position]);
                    // Closes after every tap, whatever autoDismiss was set to; the library closes
                    // the list here only when autoDismiss is on.
                    dismiss();
                });
                list.addView(row);
            }
            list.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return list;
        }
    }

    private static class ImageViewerPopupView extends FullScreenPopupView {
        private final Object url;
        private final XPopupImageLoader loader;

        ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
            super(context);
            this.url = url;
            this.loader = loader;
        }

        @Override
        protected View createContentView() {
            ImageView image = new ImageView(getContext());
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.loadImage(0, url, image);
            return image;
        }
    }
}
