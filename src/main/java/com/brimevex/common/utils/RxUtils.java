package com.brimevex.common.utils;

import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread, so a network call
     * composed with it may update views in its subscriber.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes the hud cancellable by the user: cancelling it disposes the request it stands for.
     */
    public static void bindToHud(Disposable disposable, KProgressHUD hud) {
        hud.setCancellable(dialog -> disposable.dispose());
    }
}
