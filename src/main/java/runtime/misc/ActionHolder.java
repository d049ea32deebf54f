/*
 * Holds an int type code and an untyped target, and makes one object serve many callback
 * interfaces. Each constructor fixes the code and the target, and each interface method casts the
 * target to the class it expects, sometimes choosing by the code. A holder must therefore be built
 * for the method it will be handed to, or the cast throws ClassCastException. get() builds a
 * scheduler config from a Provider. onSuccess and onFailure prune cache folders or release a
 * latch. then() turns a Task's Bundle into a string, onComplete finishes an uploader or cancels a
 * future, and insertNode uses a deque target as a stack.
 */
package runtime.misc;

import android.os.Bundle;
import android.view.View;

import app.oblanex.CacheManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import handler.ResultHandler;

import tree.InternalNode;
import tree.Node;

import messaging.MessagingRpc;
import messaging.UploadBinder;
import messaging.UploadConnection;

import app.crash.NativeUtil;

import callback.Continuation;
import callback.OnCompleteListener;
import callback.Task;

import payload.Priority;

import backend.Backend;
import inject.Provider;
import listener.ExceptionListener;
import listener.SuccessListener;
import registry.Registry;
import result.ResultCallback;
import scheduler.Schedulers;
import tasks.DelayedTask;

/** 通用容器，type 决定 target 的用途 */
public class ActionHolder implements 
	Provider,
	ResultCallback,
	SuccessListener,
	ExceptionListener,
	ResultHandler,
	Continuation,
	OnCompleteListener {

	/**
	 * Code values are fixed by the constructors (2, 3, 7, 9, 11 to 18) or passed to the int
	 * constructor.
	 */
	public int type;
	public Object target;

	public ActionHolder(int thread, long delay, TimeUnit unit) {
		// Delegates to the DelayedTask constructor, so the holder ends up as type 18.
		this(new DelayedTask(
			Schedulers.BACKGROUND, thread, delay, unit));
	}

	public ActionHolder(View view) {
		type = 7;
		// Keeps the view's overlay, not the view itself.
		target = view.getOverlay();
	}
	public ActionHolder(com.google.android.gms.common.internal.e_2 e) {
		type = 3;
		target = e;
	}
	public ActionHolder(CacheManager c) {
		type = 9;
		target = c;
	}
	public ActionHolder(Field field) {
		type = 16;
		target = field;
	}
	public ActionHolder(ScheduledFuture s) {
		type = 15;
		target = s;
	}
	public ActionHolder(Provider p) {
		type = 2;
		target = p;
	}
	public ActionHolder(Registry g) {
		type = 17;
		target = g;
	}
	public ActionHolder(DelayedTask task) {
		type = 18;
		target = task;
	}
	public ActionHolder(MessagingRpc go) {
		type = 13;
		target = go;
	}
	public ActionHolder(UploadConnection.LogUploader glu) {
		type = 14;
		target = glu;
	}

	public ActionHolder(int type) {
		this.type = type;
		// Type 1 gets a HashMap, and types 4, 6 and 8 leave target null. Type 10 gets a one-count
		// latch, so a single onSuccess or onFailure releases its waiter. Any other code not listed
		// gets the ArrayDeque that insertNode expects.
		switch (type) {
			case 1:
				target = new HashMap<>();
				break;
			case 4:
			case 6:
			case 8:
				break;
			case 10:
				target = new CountDownLatch(1);
				break;
			case 18:
				target = new DelayedTask(Schedulers.BACKGROUND, 5, 5L, TimeUnit.MINUTES);
				break;
			default:
				target = new ArrayDeque<>();
				break;
		}
	}

	public ActionHolder(byte[] indices) {
		type = 11;
		// Only exactly 32 bytes are accepted; the target becomes a nested type-12 holder wrapping
		// a copy, not the array itself.
		if (indices.length == 32) {
			int size = indices.length;
			target = new ActionHolder(indices, 0, size);
		} else {
			Object[] arg = {32};
			String msg = NativeUtil.decode(10537);
			throw new IllegalArgumentException(String.format(msg, arg));
		}
	}

	public ActionHolder(byte[] buf, int start, int len) {
		type = 12;
		target = new byte[len];
		// Copies len bytes starting at start, and throws IndexOutOfBoundsException if that range
		// runs past buf.
		System.arraycopy(buf, start, target, 0, len);
	}

	@Override
	public com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 get() {
		// The target must be a Provider whose get() yields a Backend.
		Backend backend = (Backend) ((Provider) target).get();
		HashMap<Priority, com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2> map = new 
		HashMap<Priority, com.google.android.datatransport
			.runtime.scheduling.jobscheduling.c_2.a_2>();
		Priority defaultPriority = Priority.DEFAULT;

		com.google.android.datatransport.runtime.scheduling.
			jobscheduling.c_2.a_2.a_3 defaultBuilder = 
				com.google.android.datatransport.runtime.scheduling
				.jobscheduling.c_2.a_2.a();
		// DEFAULT gets b(30000) and c(86400000), HIGHEST gets b(1000) and c(86400000), and
		// VERY_LOW gets 86400000 for both plus the two-flag set below.
		defaultBuilder.b(30000L);
		defaultBuilder.c(86400000L);
		com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2 defaultValue = defaultBuilder.a();
		map.put(defaultPriority, defaultValue);
		Priority highestPriority = Priority.HIGHEST;

		com.google.android.datatransport.runtime.scheduling
			.jobscheduling.c_2.a_2.a_3 highestBuilder =
			com.google.android.datatransport.runtime.scheduling
				.jobscheduling.c_2.a_2.a();
		highestBuilder.b(1000L);
		highestBuilder.c(86400000L);
		com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2 highestValue = highestBuilder.a();
		map.put(highestPriority, highestValue);
		Priority veryLowPriority = Priority.VERY_LOW;

		com.google.android.datatransport.runtime.scheduling
			.jobscheduling.c_2.a_2.a_3 veryLowBuilder =
			com.google.android.datatransport.runtime.scheduling
				.jobscheduling.c_2.a_2.a();
		veryLowBuilder.b(86400000L);
		veryLowBuilder.c(86400000L);
		com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2[] elements = {
			com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.NETWORK_UNMETERED, 
			com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.DEVICE_IDLE
		};
		Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2> set = Collections.unmodifiableSet(
			new HashSet<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2>(Arrays.asList(elements)));
		// Casts the builder to reach its field c directly; this succeeds only when a_2.a() returns
		// that subtype.
		com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3 beacon = (com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) veryLowBuilder;

		Objects.requireNonNull(set, NativeUtil.decode(10538));
		beacon.c = set;
		com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2 veryLowValue = beacon.a();
		map.put(veryLowPriority, veryLowValue);
		Objects.requireNonNull(backend, NativeUtil.decode(10539));

		// Fails unless every Priority value has an entry; the three puts above satisfy this only
		// while Priority has at most three values.
		if (map.keySet().size() < Priority.values().length) { throw new IllegalStateException(
			NativeUtil.decode(10540));
		}
		new HashMap<>();
		com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2 aVar2 = new com.google.android.datatransport
			.runtime.scheduling.jobscheduling.a_2(
			backend, map);
		return aVar2;
	}

	public void onSuccess(Object result) {
		switch (type) {
			case 9:
				CacheManager cacheManager = (CacheManager) target;

				// For type 9, result is the list of folder names to keep.
				List<String> allowedFoldersList = (List) result;
				int version = cacheManager.versionSource.getVersionCode();

				List<File> allFolders = (ArrayList<File>) (ArrayList) cacheManager.listEntries();
				for (File folder : allFolders) {
					// A folder missing from the list is deleted unless findLatestVersion matches
					// the current version code. With version 42, an unlisted folder whose latest
					// is 41 is deleted, and one at 42 is kept.
					if (!allowedFoldersList.contains(folder.getName())) {
						if (CacheManager.findLatestVersion(folder, true) != 
							version) {
							CacheManager.deleteRecursively(folder);
						}
					}
				}
				break;
			default: // 其他情况
				// Every other type must hold a CountDownLatch, in practice type 10.
				CountDownLatch latch = (CountDownLatch) target;
				latch.countDown();
				break;
		}
	}

	@Override
	public void onFailure(Exception result) {
		// Failure releases the latch just as success does, so a waiter resumes either way.
		CountDownLatch latch = (CountDownLatch) target;
		latch.countDown();
	}

	@Override
	public Object then(Task task) {
		try {
			Bundle result;
			String pushResult;

			// A checked IOException held by the task surfaces here and is rethrown by the catch
			// below.
			result = (Bundle) task.getResultOrThrow(IOException.class);
			String failureMessage = NativeUtil.decode(10541);
			if (result == null) {
				throw new IOException(failureMessage);
			}
			pushResult = result.getString(NativeUtil.decode(10542));
			// The two keys are tried in order, and the first non-null string is the result.
			if (pushResult != null) { return pushResult; }

			pushResult = result.getString(NativeUtil.decode(10543));
			if (pushResult != null) { return pushResult; }

			String error = result.getString(NativeUtil.decode(10544));
			// One specific error value maps to a fixed message, and any other non-null error
			// becomes the message itself.
			if (NativeUtil.decode(10545).equals(error)) {
				throw new IOException(NativeUtil.decode(10547));
			} else if (error != null) {
				throw new IOException(error);
			} else {
				String bundleString = result.toString();

				new Throwable();
				NativeUtil.decode(10546)
				.concat(bundleString);

				throw new IOException(failureMessage);
			}
		} catch (Throwable thrown) {
			// Rethrows the original throwable unwrapped, checked ones included, although then()
			// declares none.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onComplete(Task task) {
		switch (type) {
			case 14: {
				UploadConnection.LogUploader uploader = (UploadConnection.LogUploader) target;
				int state = UploadBinder.state;
				// Type 14 only completes the uploader.
				uploader.complete();
				return;
			}
			default: {
				((ScheduledFuture) target).cancel(false);
				return;
			}
		}
	}

    /**
     * Walks a tree left to right and pushes leaves onto the deque target used as a stack, merging
     * a new leaf with smaller stacked nodes into InternalNodes while their keys fall below the
     * thresholds chosen from the leaf's key.
     */
    public void insertNode(Node root) {
		// if the root node is also a leaf
		if (root.isLeaf()) {
			int splitKey = root.getKey();
			int idx = Arrays.binarySearch(InternalNode.keyThresholds, splitKey);

			if (idx < 0) {
				// Turns a miss into the index of the largest threshold below the key. For
				// thresholds {1,2,3,5,8} and key 4, binarySearch gives -4, and -(-4+1)-1 = 2,
				// which points at 3.
				idx = (- (idx + 1) - 1); // insertion point minus one
			}

			int leftSplitKey = InternalNode.thresholdAt((idx + 1));

			if (! ((ArrayDeque) target).isEmpty() && ((Node) ((ArrayDeque) target).peek()).getKey() < leftSplitKey) {
				int dest = InternalNode.thresholdAt(idx);
				Node left = (Node) ((ArrayDeque) target).pop();

				while (! ((ArrayDeque) target).isEmpty() && (((Node) ((ArrayDeque) target).peek()).getKey()) < dest) {
					Node right = (Node) ((ArrayDeque) target).pop();
					// The popped, older node is passed first, so left-to-right order in the new
					// node follows push order.
					left = new InternalNode(right, left);
				}

				InternalNode newNode = new InternalNode(left, root);

				while (! ((ArrayDeque) target).isEmpty()) {
					splitKey = (newNode).totalKey;
					idx = Arrays.binarySearch(InternalNode.keyThresholds, splitKey);
					
					if (idx < 0) {
						idx = (- (idx + 1) - 1); // insertion point minus one
					}

					// The next threshold above the combined node's totalKey bounds how far merging
					// may continue.
					idx = idx + 1;
					dest = InternalNode.thresholdAt(idx);

					if (((Node) ((ArrayDeque) target).peek()).getKey() >= dest) {
						break;
					}

					
					Node right = (Node) ((ArrayDeque) target).pop();
					newNode = new InternalNode(right, newNode);
				}

				((ArrayDeque) target).push(newNode);
			} else {
				((ArrayDeque) target).push(root);
			}
		}
		// if it's not a leaf, we need to walk it
		else if (root instanceof InternalNode) {
			InternalNode parent = (InternalNode) root;

			// Left before right keeps leaves arriving in key order.
			insertNode(parent.left);
			insertNode(parent.right);
		}
		// not known, not expected, fail
		else {
			String className = String.valueOf(root.getClass());
			// The extra 49 only sizes the StringBuilder and has no effect on the message.
			int capacity = className.length() + 49;
			String strFinal = androidx.activity.b_2.a(new StringBuilder(capacity), NativeUtil.decode(10548), className);
			IllegalArgumentException except = new IllegalArgumentException(strFinal);
			throw except;
		}
	}

	// 不声明受检异常而原样重新抛出
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
		// checked exception. The unchecked cast leaves the object unchanged. The return type only
		// lets callers write throw sneakyThrow(...), and it never returns.
		throw (T) thrown;
	}

}
