package app.tasks2

import com.artifex.mupdfdemo.AsyncTask

/**
 * Holds the conversion job that ConvertResultTask and WordConvertTask start.
 */
class ConvertJobHolder(val job: AsyncTask<Void, Void, Void>)
