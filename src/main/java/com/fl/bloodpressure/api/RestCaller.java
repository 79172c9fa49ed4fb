/*
 * Runs an RxJava request off the main thread and reports its outcome to an APIResponseHandler,
 * tagging each callback with the caller's request code. The constructor starts the call at once.
 * With no network it shows a toast and reports failure without subscribing. Otherwise a
 * non-positive code throws and a positive one subscribes.
 */
package com.fl.bloodpressure.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fl.bloodpressure.R;
import com.fl.bloodpressure.helper.Helper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.HttpException;

public class RestCaller {
    private Context context;
    public int REQUEST_CODE;
    APIResponseHandler handler;

    public <T> RestCaller(Context context, Observable<T> call, final int REQUEST_CODE, APIResponseHandler handler) throws NumberFormatException {
        this.context = context;
        this.REQUEST_CODE = REQUEST_CODE;
        this.handler = handler;
        if (!Helper.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            handler.onFailure(new Throwable(context.getString(R.string.no_internet_connection)), REQUEST_CODE);
            return;
        }
        // Reached only when a network is available. Because the network check comes first, a code
        // of 0 with no connection yields onFailure instead of this exception.
        if (REQUEST_CODE > 0) {

            callApi(call);

        } else {
            throw new NumberFormatException();
        }
    }

    private <E> void callApi(Observable<E> call) {
        // Work runs on the io scheduler while callbacks arrive on the main thread, which is where
        // the handler and the toasts below run.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<E>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("RestCaller", "onSubscribe ");
                    }

                    @Override
                    public void onNext(E results) {
                        Log.e("RestCaller", "onNext " + results.toString());
                        // Called once per emitted item, each time with the same request code.
                        handler.onSuccess(results, REQUEST_CODE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("RestCaller", "onError " + e.getLocalizedMessage());
                        handler.onFailure(e, REQUEST_CODE);
                        try {
                            // A non-HTTP error makes this cast throw, and the catch below swallows
                            // it after the handler has already been told.
                            HttpException error = (HttpException) e;
                            String errorBody = error.response().errorBody().string();
                            JSONObject errorJson = new JSONObject(errorBody);
                            // For a body such as {"code":400,"message":"Bad input"} the toast
                            // shows Bad input; a body lacking either key shows nothing.
                            if (errorJson.has("code") && errorJson.has("message")) {
                                Toast.makeText(context, errorJson.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e1) {
                            // Errors without a readable JSON body are ignored here
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("RestCaller", "onComplete");
                    }
                });
    }
}
