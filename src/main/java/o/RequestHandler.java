/*
 * Decodes an Aztec symbol from a bitmap into a ScanResult. decodeWithHints converts the source to
 * a bit grid, runs detection and decoding with detect(false), and retries with detect(true) only
 * if the first pass produced nothing. Detected points go to an optional listener passed in the
 * hints map, and the decoded text, bytes and bit count are packed into the result along with any
 * metadata.
 */
package o;

import java.util.List;
import java.util.Map;

public final class RequestHandler implements CodeReader
{

	@Override
	public final ScanResult decode(final BitmapSource binaryBitmap) throws
			CodeNotFoundException, CodeFormatException
	{
		return decodeWithHints(binaryBitmap, null);
	}

	@Override
	public final ScanResult decodeWithHints( final BitmapSource binaryBitmap, final Map<HintType, ?> map) throws
			CodeNotFoundException, CodeFormatException {
		// The grid is stored on the source, so later decodes of the same bitmap reuse it instead
		// of converting again.
		if (binaryBitmap.matrix == null) {
			binaryBitmap.matrix = binaryBitmap.converter.toBitGrid();
		}

		BitGrid matrix = binaryBitmap.matrix;
		AztecDetector detector = new AztecDetector( matrix );
		ScanPoint[] points = null;
		DecodedData decoded = null;
		CodeNotFoundException notFound = null;
		CodeFormatException formatError = null;

		try {
			AztecDetection detection = detector.detect( false );
			points = detection.points;
			decoded = ( new AztecDecoder()).decode( detection );
		} catch (CodeNotFoundException e) {
			notFound = e;
		} catch (CodeFormatException e) {
			formatError = e;
		}

		// Second attempt with the other detection mode; the first failure wins if both fail
		if (decoded == null) {
			try {
				AztecDetection detection = detector.detect( true );
				points = detection.points;
				decoded = ( new AztecDecoder()).decode( detection );
			} catch (CodeNotFoundException | CodeFormatException e) {
				if (notFound != null) {
					throw notFound;
				}
				if (formatError != null) {
					throw formatError;
				}
				throw e;
			}
		}

		if (map != null) {
			ScanPointListener listener = ( ScanPointListener ) map.get(HintType.NEED_RESULT_POINT_CALLBACK);
			if (listener != null)
			{
				// points is non-null here, because whichever pass succeeded assigned it in the
				// same try block as decoded.
				for ( int i = 0; i < points.length; ++i )
				{
					listener.onPointFound( points[ i ] );
				}
			}
		}

		String text = decoded.text;
		byte[] rawBytes = decoded.rawBytes;
		int bitCount = decoded.bitCount;
		CodeFormat format = CodeFormat.AZTEC;
		long timestamp = System.currentTimeMillis();
		ScanResult result = new ScanResult( text, rawBytes, bitCount, points, format, timestamp);
		List segments = decoded.byteSegments;
		// Metadata is added only for fields the decoder filled in; a null segment list or error
		// level leaves that key absent.
		if ( segments != null )
		{
			result.putMetadata(MetadataKey.BYTE_SEGMENTS, segments );
		}

		String errorLevel = decoded.errorCorrectionLevel;
		if ( errorLevel != null )
		{
			result.putMetadata( MetadataKey.ERROR_CORRECTION_LEVEL, errorLevel );
		}

		return result;
	}

	@Override
	public final void reset()
	{
	}
}
