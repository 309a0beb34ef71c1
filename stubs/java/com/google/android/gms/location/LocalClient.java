// Stand-in for the Play services connection behind LocationServices.API and the old Places APIs:
// a client for the served GoogleApiClient that needs no Play services app and connects as soon as
// GoogleApiClient asks (on GoogleApiClient's own worker threads, so a test idles the main looper
// a few times).
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class LocalClient implements Api.Client {

    /** An API that a GoogleApiClient can add; its client connects without Play services. */
    public static Api<Api.ApiOptions.NoOptions> api(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
            @Override
            public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                                           Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                                           OnConnectionFailedListener failedListener) {
                return new LocalClient(looper, callbacks);
            }
        }, new Api.ClientKey<>());
    }

    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;

    private LocalClient(Looper looper, ConnectionCallbacks callbacks) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    /**
     * Binds at once. As GoogleApiClient wants, the binding is reported on the client's own looper,
     * and the connection once GoogleApiClient has asked for the service (getRemoteService).
     */
    @Override
    public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks progress) {
        handler.post(() -> progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        handler.post(() -> {
            connected = true;
            callbacks.onConnected(null);
        });
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        return "";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
