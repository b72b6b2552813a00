package app.ads;

/** Stand-in for the Mobile Ads SDK's internal full-screen ad load listener (not served); handed to the ad manager builder. */
public class FullScreenAdLoadListener {
}
