// Stand-in for the system's external-storage documents provider (com.android.externalstorage.documents),
// part of the host and absent under Robolectric: serves the primary volume's folders as documents.
// A plain ContentProvider, since Robolectric hands DocumentsProvider the query form it refuses; it
// answers the documents-contract calls DocumentFile makes: query of a document or of a folder's
// children, create, delete and open.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Document ids are "primary:" followed by the path under the external storage directory, as
 * the system names them ("primary:Android/data" is the game data folder).
 */
public final class ExternalStorageProvider extends ContentProvider {

    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String ROOT_ID = "primary";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document URI gives that document's row (none when absent), a children URI its children's rows. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An absent document gives an empty cursor here, while the system provider fails the query
        // for a missing file.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        String documentId = DocumentsContract.getDocumentId(uri);
        File file = fileOf(documentId);
        if ("children".equals(uri.getLastPathSegment())) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addRow(cursor, childId(documentId, child.getName()), child);
                }
            }
        } else if (file.exists()) {
            addRow(cursor, documentId, file);
        }
        return cursor;
    }

    /** DocumentsContract.createDocument and deleteDocument, which pass the document URI as EXTRA_URI. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        String documentId = DocumentsContract.getDocumentId(uri);
        Bundle out = new Bundle();
        if (DocumentsContract.METHOD_CREATE_DOCUMENT.equals(method)) {
            String newId = createDocument(documentId, extras.getString(Document.COLUMN_MIME_TYPE),
                    extras.getString(Document.COLUMN_DISPLAY_NAME));
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, newId));
        } else if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
            if (!delete(fileOf(documentId))) {
                throw new IllegalStateException("Failed to delete " + documentId);
            }
        } else {
            // Rename, move, copy and the other documents-contract methods that the system provider
            // answers all throw here.
            throw new UnsupportedOperationException(method);
        }
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // This throws, while the system documents provider answers a document URI with that
        // document's MIME type.
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    private static String createDocument(String parentDocumentId, String mimeType, String displayName) {
        String documentId = childId(parentDocumentId, displayName);
        File file = fileOf(documentId);
        boolean created;
        try {
            // An existing name makes mkdir or createNewFile return false, so creation fails here,
            // while the system provider picks a unique name.
            created = Document.MIME_TYPE_DIR.equals(mimeType) ? file.mkdir() : file.createNewFile();
        } catch (IOException e) {
            created = false;
        }
        if (!created) {
            throw new IllegalStateException("Failed to create " + documentId);
        }
        return documentId;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        boolean dir = file.isDirectory();
        // These flags ignore whether the file is writable and never include rename or move, which
        // the system provider sets. Every file is also typed application/octet-stream rather than
        // by its extension.
        int flags = Document.FLAG_SUPPORTS_DELETE | (dir ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, dir ? Document.MIME_TYPE_DIR : "application/octet-stream")
                .add(Document.COLUMN_FLAGS, flags).add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    private static String childId(String parentDocumentId, String name) {
        String parent = pathOf(parentDocumentId);
        return ROOT_ID + ":" + (parent.isEmpty() ? name : parent + "/" + name);
    }

    private static String pathOf(String documentId) {
        return documentId.substring(documentId.indexOf(':') + 1);
    }

    private static File fileOf(String documentId) {
        if (!documentId.startsWith(ROOT_ID + ":")) {
            throw new IllegalArgumentException("No root for " + documentId);
        }
        String path = pathOf(documentId);
        File root = Environment.getExternalStorageDirectory();
        return path.isEmpty() ? root : new File(root, path);
    }
}
