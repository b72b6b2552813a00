package handle;

/** Stand-in for the Mobile Ads SDK's internal context handle (not served); a type held by app/ads/ActivityContextHolder. */
public class ContextHandle {
}
