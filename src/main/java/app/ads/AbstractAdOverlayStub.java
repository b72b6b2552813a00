/*
 * Base for IAdOverlayCreator binder stubs; passes StubBase a null descriptor.
 */
package app.ads;

public abstract class AbstractAdOverlayStub extends StubBase implements IAdOverlayCreator {
  public static final int interfaceVersion = 0;

  protected AbstractAdOverlayStub() {
    super(null);
  }
}
