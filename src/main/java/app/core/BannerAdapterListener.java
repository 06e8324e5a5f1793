/*
 * Callbacks a banner adapter fires on open, close and attach.
 */
package app.core;

public interface BannerAdapterListener {
    void onOpen();
    void onClose();
    void onAttach(AdItem ad);
    void onAttachView(AdItem ad, com.facebook.ads.internal.view.a view);
}
