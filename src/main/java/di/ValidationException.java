/*
 * Exception that keeps the components found faulty during validation. Its message ends with that
 * list as rendered by Arrays.toString, and it always passes code 1 to AppException.
 */
package di;

import app.crash.NativeUtil;

import errors.AppException;

import java.util.Arrays;
import java.util.List;

/**
 * 携带出问题的组件列表的异常。
 */
public class ValidationException extends AppException {
  /**
   * 验证期间发现问题的组件列表。
   */
    public final List<Component<?>> dependencies;

  public ValidationException(List<Component<?>> dependencies) {
    super(androidx.activity.c_2.a(NativeUtil.getString(5005)).append(Arrays.toString(dependencies.toArray())).toString(), 1);
    this.dependencies = dependencies;
  }
}
