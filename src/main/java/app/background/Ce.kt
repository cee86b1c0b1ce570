package app.background

/** The type of both fields of tb. */
interface Ce
