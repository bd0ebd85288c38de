// Stand-in for the web frontend (the app's "_/api/..." endpoints): a small HTTP server on
// 127.0.0.1 that answers the app's protobuf requests from a FrontendStore.
package com.google.googlex.glass.frontend.standin;

import com.google.googlex.glass.frontend.api.proto.nano.CommonConfiguration;
import com.google.googlex.glass.frontend.api.proto.nano.Contact;
import com.google.googlex.glass.frontend.api.proto.nano.ContactCallingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.ContactMessagingPersona;
import com.google.googlex.glass.frontend.api.proto.nano.DisableGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.DisableGlasswareResponse;
import com.google.googlex.glass.frontend.api.proto.nano.EnableGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.EnableGlasswareResponse;
import com.google.googlex.glass.frontend.api.proto.nano.FactoryResetRequest;
import com.google.googlex.glass.frontend.api.proto.nano.FactoryResetResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GetCommonConfigurationResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GetEnabledContactsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GetExperimentsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesRequest;
import com.google.googlex.glass.frontend.api.proto.nano.GetGlassDevicesResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GetSettingsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.GlassDevice;
import com.google.googlex.glass.frontend.api.proto.nano.GlassLocale;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware;
import com.google.googlex.glass.frontend.api.proto.nano.RemoveContactRequest;
import com.google.googlex.glass.frontend.api.proto.nano.RemoveContactResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SearchGlasswareResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactCallingPersonaRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactCallingPersonaResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactMessagingPersonaRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetPrimaryContactMessagingPersonaResponse;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsRequest;
import com.google.googlex.glass.frontend.api.proto.nano.SetSettingsResponse;
import com.google.googlex.glass.frontend.api.proto.nano.Settings;
import com.google.googlex.glass.frontend.api.proto.nano.UserGlasswareResponse;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers POSTs of protobuf requests under {@code http://127.0.0.1:PORT/_/api/}. A request
 * without a bearer token gets 401, an unknown path 404, a body that does not parse 400, and a
 * change naming an unknown glassware, device or contact 404.
 */
public final class FrontendServer {

  /** The data file that {@link #start()} reads. */
  public static final String DEFAULT_DATA_FILE = "stubs/frontend-data.txt";

  private final HttpServer server;
  private final FrontendStore store;

  private FrontendServer(HttpServer server, FrontendStore store) {
    this.server = server;
    this.store = store;
  }

  /** Starts a server on a free port with the records of {@link #DEFAULT_DATA_FILE}. */
  public static FrontendServer start() throws IOException {
    return start(0, Paths.get(DEFAULT_DATA_FILE));
  }

  /** Starts a server on {@code port} (0: a free one) with the records of {@code dataFile}. */
  public static FrontendServer start(int port, Path dataFile) throws IOException {
    HttpServer http = HttpServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    FrontendServer frontend = new FrontendServer(http, FrontendStore.load(dataFile));
    http.createContext("/", frontend::handle);
    http.start();
    return frontend;
  }

  /** Returns the value for the {@code myglass_web_frontend_prefix} setting. */
  public String getBaseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** Returns the store that the server answers from. */
  public FrontendStore getStore() {
    return store;
  }

  /** Stops the server. */
  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String auth = exchange.getRequestHeaders().getFirst("Authorization");
      // Only the shape of the header is checked: any non-empty bearer token is accepted and the
      // token is never matched to an account, unlike the real frontend, which authenticates the
      // caller.
      if (auth == null || !auth.startsWith("Bearer ") || auth.length() == "Bearer ".length()) {
        reply(exchange, 401, null);
        return;
      }
      if (!"POST".equals(exchange.getRequestMethod())) {
        reply(exchange, 405, null);
        return;
      }
      String path = exchange.getRequestURI().getPath();
      byte[] body = exchange.getRequestBody().readAllBytes();
      MessageNano answer;
      synchronized (store) {
        answer = answer(path.startsWith("/") ? path.substring(1) : path, body);
      }
      reply(exchange, answer == null ? 404 : 200, answer);
    } catch (InvalidProtocolBufferNanoException e) {
      reply(exchange, 400, null);
    }
  }

  private static void reply(HttpExchange exchange, int status, MessageNano answer)
      throws IOException {
    byte[] bytes = answer == null ? new byte[0] : MessageNano.toByteArray(answer);
    exchange.getResponseHeaders().set("Content-Type", "application/protobuf");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
    exchange.close();
  }

  /** Returns the answer to a request for {@code path}, or null for a 404. */
  private MessageNano answer(String path, byte[] body) throws InvalidProtocolBufferNanoException {
    switch (path) {
      case "_/api/search_glassware": {
        // The request carries no criteria: the search finds every glassware of the catalogue.
        MessageNano.mergeFrom(new SearchGlasswareRequest(), body);
        SearchGlasswareResponse response = new SearchGlasswareResponse();
        response.result = store.glassware.toArray(new Glassware[0]);
        return response;
      }
      case "_/api/user_glassware": {
        List<Glassware> enabled = new ArrayList<>();
        for (Glassware g : store.glassware) {
          if (g.getIsEnabled()) {
            enabled.add(g);
          }
        }
        UserGlasswareResponse response = new UserGlasswareResponse();
        response.result = enabled.toArray(new Glassware[0]);
        return response;
      }
      case "_/api/enable_glassware": {
        long id = MessageNano.mergeFrom(new EnableGlasswareRequest(), body).getGlasswareId();
        return setEnabled(id, true) ? new EnableGlasswareResponse() : null;
      }
      case "_/api/disable_glassware": {
        long id = MessageNano.mergeFrom(new DisableGlasswareRequest(), body).getGlasswareId();
        return setEnabled(id, false) ? new DisableGlasswareResponse() : null;
      }
      case "_/api/get_settings": {
        GetSettingsResponse response = new GetSettingsResponse();
        response.settings = store.settings;
        return response;
      }
      case "_/api/set_settings": {
        Settings changed = MessageNano.mergeFrom(new SetSettingsRequest(), body).settings;
        if (changed != null) {
          if (changed.hasLocale()) {
            store.settings.setLocale(changed.getLocale());
          }
          if (changed.hasCompanionAppPhotoSync()) {
            store.settings.setCompanionAppPhotoSync(changed.getCompanionAppPhotoSync());
          }
          if (changed.hasCompanionAppPhotoSyncNotification()) {
            store.settings.setCompanionAppPhotoSyncNotification(
                changed.getCompanionAppPhotoSyncNotification());
          }
        }
        return new SetSettingsResponse();
      }
      case "_/api/get_glass_devices": {
        GetGlassDevicesRequest request = MessageNano.mergeFrom(new GetGlassDevicesRequest(), body);
        int count = store.devices.size();
        if (request.hasLimit() && request.getLimit() > 0) {
          count = Math.min(count, request.getLimit());
        }
        GetGlassDevicesResponse response = new GetGlassDevicesResponse();
        response.glassDevice = store.devices.subList(0, count).toArray(new GlassDevice[0]);
        return response;
      }
      case "_/api/factory_reset": {
        // A reset device is wiped and leaves the user's list.
        String deviceId = MessageNano.mergeFrom(new FactoryResetRequest(), body).getDeviceId();
        return store.devices.remove(store.device(deviceId)) ? new FactoryResetResponse() : null;
      }
      case "_/api/get_enabled_contacts": {
        GetEnabledContactsResponse response = new GetEnabledContactsResponse();
        response.contact = store.contacts.toArray(new Contact[0]);
        return response;
      }
      case "_/api/remove_contact": {
        RemoveContactRequest request = MessageNano.mergeFrom(new RemoveContactRequest(), body);
        Contact contact = store.contact(request.getContactId());
        if (contact == null || !contact.getSource().equals(request.getSource())) {
          return null;
        }
        store.contacts.remove(contact);
        return new RemoveContactResponse();
      }
      case "_/api/setprimarycontactcallingpersona": {
        SetPrimaryContactCallingPersonaRequest request =
            MessageNano.mergeFrom(new SetPrimaryContactCallingPersonaRequest(), body);
        Contact contact = store.contact(request.getContactId());
        if (contact == null) {
          return null;
        }
        boolean found = false;
        for (ContactCallingPersona p : contact.callingPersona) {
          found |= p.getPhoneNumber().equals(request.getPhoneNumber());
        }
        if (!found) {
          return null;
        }
        for (ContactCallingPersona p : contact.callingPersona) {
          p.setPrimary(p.getPhoneNumber().equals(request.getPhoneNumber()));
        }
        return new SetPrimaryContactCallingPersonaResponse();
      }
      case "_/api/setprimarycontactmessagingpersona": {
        SetPrimaryContactMessagingPersonaRequest request =
            MessageNano.mergeFrom(new SetPrimaryContactMessagingPersonaRequest(), body);
        Contact contact = store.contact(request.getContactId());
        if (contact == null) {
          return null;
        }
        ContactMessagingPersona chosen = null;
        for (ContactMessagingPersona p : contact.messagingPersona) {
          if (request.getUseSms() ? p.getUseSms()
              : request.hasEmail() ? request.getEmail().equals(p.getEmail())
              : p.hasPersonaId() && p.getPersonaId().equals(request.getMessagingPersonaId())
                  && p.getSource().equals(request.getMessagingSource())) {
            chosen = p;
          }
        }
        if (chosen == null) {
          return null;
        }
        for (ContactMessagingPersona p : contact.messagingPersona) {
          p.setPrimary(p == chosen);
        }
        return new SetPrimaryContactMessagingPersonaResponse();
      }
      case "_/api/get_experiments": {
        GetExperimentsResponse response = new GetExperimentsResponse();
        response.experimentId = store.experiments.stream().mapToInt(Integer::intValue).toArray();
        return response;
      }
      case "_/api/get_common_configuration": {
        GetCommonConfigurationResponse response = new GetCommonConfigurationResponse();
        response.commonConfiguration = new CommonConfiguration();
        response.commonConfiguration.supportedLocale = store.locales.toArray(new GlassLocale[0]);
        return response;
      }
      default:
        return null;
    }
  }

  private boolean setEnabled(long id, boolean enabled) {
    Glassware g = store.glassware(id);
    if (g == null) {
      return false;
    }
    g.setIsEnabled(enabled);
    return true;
  }
}
