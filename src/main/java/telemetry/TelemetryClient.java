/*
 * A telemetry client on top of ServiceApiClient. It is registered once under the name
 * "ClientTelemetry.API" with TelemetryClientBuilder. sendTelemetry wraps each payload in a
 * TelemetryCall that requires TelemetryFeatures.FEATURE, then dispatches it through doCall and
 * returns the resulting Task.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.e_2;

import api.ServiceApi;
import api.ServiceApiClient;

import apiinternal.ApiCall;
import apiinternal.BuiltApiCall;

import calls.TelemetryCall;

import features.Feature;

import tasks.Task;

import telemetrycore.TelemetryLogger;
import telemetrycore.TelemetryOptions;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryClient extends ServiceApiClient<TelemetryOptions> implements TelemetryLogger {
   public static final ServiceApi<TelemetryOptions> API;

   static {
      ServiceApi.Key key = new ServiceApi.Key<>();
      TelemetryClientBuilder builder = new TelemetryClientBuilder();
      // Built once in the static initializer, so every instance of this client shares the same API
      // descriptor and key.
      API = new ServiceApi<>("ClientTelemetry.API", builder, key);
   }

   public TelemetryClient(Context context, TelemetryOptions options) {
      super(context, API, options, ServiceApiClient.Settings.DEFAULT);
   }

   public final Task<Void> sendTelemetry(e_2 telemetryData) {
      ApiCall.Builder builder = new ApiCall.Builder<>();
      // The same array is stored on the builder and also passed to BuiltApiCall below.
      Feature[] features = builder.features = new Feature[]{TelemetryFeatures.FEATURE};
      // Automatic resolution is switched off for this call.
      builder.autoResolve = false;
      builder.run = new TelemetryCall(telemetryData);
      // The first argument and the trailing false and 0 are passed as fixed values.
      return doCall(2, new BuiltApiCall(builder, features, false, 0));
   }
}
