/*
 * Base for IOfflineUtilsCreator binder stubs; it passes StubBase a null descriptor.
 */
package app.ads;

public abstract class AbstractOfflineUtilsStub extends StubBase
    implements IOfflineUtilsCreator {
  public static final int interfaceVersion = 0;

  protected AbstractOfflineUtilsStub() {
    super(null);
  }
}
