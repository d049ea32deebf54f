package app.review;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderConverter;
import binder.ReviewService;
import binder.ReviewServiceProxy;
import binder.ReviewServiceStub;

import app.crash.NativeUtil;

public final class ReviewServiceConverter implements BinderConverter {
  public static final ReviewServiceConverter INSTANCE = new ReviewServiceConverter();

  @Override
  public final Object convert(IBinder binder) {
    ReviewService service;
    int code = ReviewServiceStub.code;
    if (binder == null) {
      service = null;
    } else {
      IInterface iInterface = binder.queryLocalInterface(NativeUtil.getString(15006));
      if (iInterface instanceof ReviewService) {
        service = (ReviewService) iInterface;
      } else {
        service = new ReviewServiceProxy(binder);
      }
    }

    return service;
  }
}
