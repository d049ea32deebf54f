/*
 * Callable, run through the dispatcher, that does one of two jobs chosen by kind. Kinds 0 to 2
 * call fetch on a Fetcher; any other kind is treated as an ImageRequest, whose URL is downloaded
 * and decoded into a Bitmap. Before reading, the download stores its stream on the request. It
 * rejects bodies whose declared or actual length exceeds 1048576 bytes and reads them into a list
 * of buffers that double in size. A body that cannot be decoded becomes an IOException naming the
 * URL.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.common.Buffers;
import app.common.CountingStream;
import app.crash.NativeUtil;
import app.image.ImageRequest;
import app.service.Fetcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;

public final class ImageTask implements Callable {

    public final int kind;
    public Object source;

    public ImageTask(ImageRequest request) {
        this.kind = 3;
        this.source = request;
    }

    /**
     * Each branch stores the fetcher. kind must be 0, 1 or 2, because call treats any other kind
     * as an ImageRequest, and the cast would throw ClassCastException.
     */
    public ImageTask(Fetcher fetcher, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.source = fetcher;
                break;
            case 2:
                this.source = fetcher;
                break;
            default:
                this.source = fetcher;
        }
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                Fetcher source = (Fetcher) this.source;
                return source.fetch();
            case 1:
                Fetcher source0 = (Fetcher) this.source;
                return source0.fetch();
            case 2:
                Fetcher source1 = (Fetcher) this.source;
                return source1.fetch();
            default:
                ImageRequest request = (ImageRequest) this.source;
                NativeUtil.decode(12947).concat(String.valueOf(request.url));
                URLConnection urlConnection = request.url.openConnection();
                int contentLength = urlConnection.getContentLength();
                // The declared Content-Length is checked first. An unknown length is -1 and
                // passes, so the read loop below enforces the limit again on the real byte count.
                if (contentLength > 1048576) {
                    String message = NativeUtil.decode(12953);
                    throw new IOException(message);
                }
                InputStream stream = urlConnection.getInputStream();
                byte[] imageData;
                readAll:
                {
                    try {
                        request.stream = stream;
                        int limit = Buffers.LIMIT;
                        CountingStream inputStream = new CountingStream(stream);
                        ArrayDeque buffers = new ArrayDeque(20);
                        int bufferSize = 8192;
                        int totalRead = 0;

                        // Reads into buffers of doubling size until the stream ends or the array limit is reached.
                        while (totalRead < 2147483639) {
                            // Each pass adds a buffer of bufferSize bytes, capped by the room left
                            // below 2147483639. Sizes go 8192, 16384, 32768 and so on; the first
                            // seven total 1040384 bytes, so the 1048576 cap trips within at most
                            // eight buffers.
                            int length = Math.min(bufferSize, 2147483639 - totalRead);
                            byte[] buffer = new byte[length];
                            buffers.add(buffer);

                            for (int offset = 0; offset < length; ) {
                                // read may return fewer bytes than requested, so the inner loop
                                // keeps filling the same buffer from offset until it is full.
                                int justRead = inputStream.read(buffer, offset, length - offset);
                                // At end of stream, the buffers and the true byte count go to
                                // Buffers.assemble, and the labelled block is left, skipping the
                                // overflow checks below.
                                if (justRead == -1) {
                                    imageData = Buffers.assemble(buffers, totalRead);
                                    break readAll;
                                }

                                offset += justRead;
                                totalRead += justRead;
                                // The limit is checked after every read, so an oversize body fails
                                // as soon as it passes 1048576 bytes instead of being buffered in
                                // full.
                                if (totalRead > 1048576) {
                                    String message = NativeUtil.decode(12951);
                                    throw new IOException(message);
                                }
                            }

                            // Doubling is done in long and clamped to the int range, so the next
                            // buffer size never wraps to a negative number.
                            long doubled = (long) bufferSize;
                            doubled += doubled;
                            if (doubled > 2147483647L) {
                                bufferSize = Integer.MAX_VALUE;
                            } else if (doubled < -2147483648L) {
                                bufferSize = Integer.MIN_VALUE;
                            } else {
                                bufferSize = (int) doubled;
                            }
                        }

                        // This is reached only when the byte budget is used up without end of
                        // stream, and one more byte means the body cannot fit in an array.
                        if (inputStream.read() != -1) {
                            String message = NativeUtil.decode(12952);
                            throw new OutOfMemoryError(message);
                        }

                        imageData = Buffers.assemble(buffers, 2147483639);
                    } catch (Throwable throwable) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable ignored) {}
                        }

                        throw throwable;
                    }
                }

                // On success, the stream is closed here only after the labelled block; on failure
                // the catch above has already closed it.
                stream.close();

                String tag = NativeUtil.decode(12948);
                if (Log.isLoggable(tag, 2)) {
                    String.valueOf(request.url);
                }

                // The size limit is applied again to the assembled array before decoding.
                if (imageData.length > 1048576) {
                    String message = NativeUtil.decode(12951);
                    throw new IOException(message);
                }
                // decodeByteArray returns null when the bytes are not a decodable image, and that
                // case is turned into the IOException below.
                Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                if (image == null) {
                    String url = String.valueOf(request.url);
                    String message = NativeUtil.decode(12950).concat(url);
                    throw new IOException(message);
                }
                if (Log.isLoggable(tag, 3)) {
                    NativeUtil.decode(12949).concat(String.valueOf(request.url));
                }

                return image;
        }
    }

}
