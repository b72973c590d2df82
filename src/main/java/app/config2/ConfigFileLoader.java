package app.config2;

import app.network3.PublisherConfigApi;

import h8.e_2;

import usecase.UseCase;

import text.regex.m_2;

import zb.d_2;

public final class ConfigFileLoader implements UseCase {
   public final PublisherConfigApi service;

   public ConfigFileLoader(PublisherConfigApi service) {
      e_2.h(service, "service");
      this.service = service;
   }

   @Override
   public Object fetchConfig(Object input, d_2 completion) {
      String path = (String) input;
      // The config file lives directly under the given base path.
      String basePath = !m_2.d0(path, '/', false, 2) ? e_2.o(path, "/") : path;
      // The file name is appended directly to basePath, so basePath must already end with the
      // separator.
      return this.service.getConfig(e_2.o(basePath, "config.json"), completion);
   }
}
