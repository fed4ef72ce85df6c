package app.ui.dialog;

/**
 * The generated component is cast to this type in HiltBaseDialogFragment. Only
 * AddUrlDialogFragment is injected through it.
 */
public interface AppUrlDialogInjector {
  /**Injects dependencies into the field/method annotated
   * {@link javax.inject.Inject} on an existing instance of a type.*/
  void injectAppUrlDialog(AddUrlDialogFragment dialog);
}
