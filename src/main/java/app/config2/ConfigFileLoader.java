/*
 * Fetches the publisher configuration by appending the config file name to a base path and passing
 * the full path to the publisher config service as a suspending call.
 */
package app.config2;

import app.network3.PublisherConfigApi;
import com.alvolio.network.model.PublisherConfig;

import kotlin.jvm.internal.Intrinsics;

import usecase.UseCase;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

public final class ConfigFileLoader implements UseCase<String, PublisherConfig> {
   public final PublisherConfigApi service;

   public ConfigFileLoader(PublisherConfigApi service) {
      Intrinsics.checkNotNullParameter(service, "service");
      this.service = service;
   }

   @Override
   public Object use(String input, Continuation<? super PublisherConfig> completion) {
      String path = input;
      // The config file lives directly under the given base path.
      String basePath = !StringsKt.endsWith(path, '/', false) ? Intrinsics.stringPlus(path, "/") : path;
      return this.service.fetchPublisherConfig(Intrinsics.stringPlus(basePath, "config.json"), completion);
   }
}
