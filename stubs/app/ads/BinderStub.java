package app.ads;

/** Stand-in for the Mobile Ads SDK's binder stub base under the name ads/client/AdLoaderStub uses; it is StubBase. */
public abstract class BinderStub extends StubBase {
  public BinderStub(String descriptor) {
    super(descriptor);
  }
}
