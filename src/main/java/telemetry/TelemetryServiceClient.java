/*
 * The service-connection side of the telemetry API, built on c_2. Its overrides supply the feature
 * list, the start action, the interface descriptor, a version number and the connection extras.
 * The extras carry the "api" string from TelemetryOptions only when it is set. When the service's
 * binder arrives, o wraps it in a TelemetryServiceProxy, or reuses the local interface if it
 * already is one.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.c_2;

import apiinternal.ConnectionCallback;
import apiinternal.FailureListener;

import features.Feature;

import telemetrycore.TelemetryOptions;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryServiceClient extends c_2 {
   public final TelemetryOptions options;

   public TelemetryServiceClient(Context context, Looper looper, b_2 baseGmsClientConfig, TelemetryOptions options,
         ConnectionCallback googleApiClient,
         FailureListener failureListener) {
      // The fixed 270 and the remaining arguments go to c_2 unchanged; only the options are kept
      // in this class.
      super(context, looper, 270, baseGmsClientConfig, googleApiClient, failureListener);
      this.options = options;
   }

   @Override
   public final Feature[] r() {
      // Returns the shared array from TelemetryFeatures, not a copy.
      return TelemetryFeatures.FEATURES;
   }

   @Override
   public final String w() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final String v() {
      // The same descriptor string is used in o for queryLocalInterface, so the two must stay
      // equal.
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final Bundle s() {
      Bundle bundle = new Bundle();
      String api = options.api;
      // A null api leaves the Bundle empty instead of storing a null value.
      if (api != null) {
         bundle.putString("api", api);
      }
      return bundle;
   }

   @Override
   public final int g() {
      return 203390000;
   }

   @Override
   public final IInterface o(IBinder hwService) {
      TelemetryServiceProxy service;
      if (hwService == null) {
         service = null;
      } else {
         IInterface localInterface = hwService.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         if (localInterface instanceof TelemetryServiceProxy) {
            service = (TelemetryServiceProxy)localInterface;
         } else {
            service = new TelemetryServiceProxy(hwService);
         }
      }

      return service;
   }
}
