package ads.client;

/** Stand-in for the Mobile Ads SDK's internal client API (the remote ad module, not served). */
public class ClientApi {
}
