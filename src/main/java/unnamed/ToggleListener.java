package unnamed;

public final class ToggleListener implements ToggleOwner.Callback {
  public final ToggleOwner controller;

  @Override
  public final void onChanged(boolean toggled) {
    ToggleOwner own = controller;
    // Turning on only touches the owner; turning off stops the state from its supplier.
    if (toggled) {
      own.getClass();
      return;
    }
    own.stateSupplier.get().stop();
  }

  public ToggleListener(ToggleOwner own) {
    controller = own;
  }
}
