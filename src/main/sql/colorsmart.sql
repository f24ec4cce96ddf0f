-- The database asset colorsmart.db: the schema that DatabaseManager reads and writes (version 3)
-- and a small made-up catalogue. Built with: sqlite3 target/assets/colorsmart.db < colorsmart.sql
--
-- Category ids agree with ForceLocalBaseActivity: whites 1, neutrals 2, the first category shown
-- (PK 7) reds. Rack types: 3 phone, 4 tablet portrait, 5 tablet landscape
-- (DisplayType); the whites use 2 (phone, tablet portrait) and 1 (tablet landscape).

PRAGMA user_version = 3;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- Catalogue -----------------------------------------------------------------------------------

CREATE TABLE BEHRCOLOR (
    PK INTEGER PRIMARY KEY,
    COLORID TEXT,
    NAME TEXT,
    HEXVALUE TEXT,
    REDVALUE INTEGER,
    GREENVALUE INTEGER,
    BLUEVALUE INTEGER,
    RGBVALUE INTEGER,
    COLORCHIP INTEGER,
    SEARCH TEXT,
    ISNEWCOLOR TEXT
);

CREATE TABLE COLORCATEGORY (
    PK INTEGER PRIMARY KEY,
    COLORCATEGORYID INTEGER,
    NAME TEXT,
    ORDERNO INTEGER,
    MAINCOLOR INTEGER,
    PURECOLOR INTEGER,
    MUTEDCOLOR INTEGER,
    SHADEDCOLOR INTEGER
);

CREATE TABLE COLORARRANGEMENT (
    PK INTEGER PRIMARY KEY,
    COLORCATEGORY INTEGER,
    RACKTYPE INTEGER,
    SHADE TEXT,
    "COLUMN" INTEGER,
    "ROW" INTEGER,
    COLOR INTEGER
);

CREATE TABLE PALETTETYPE (
    PK INTEGER PRIMARY KEY,
    PALETTETYPEID INTEGER,
    NAME TEXT
);

CREATE TABLE PALETTE (
    PK INTEGER PRIMARY KEY,
    PALETTETYPEID INTEGER,
    PALETTETYPE INTEGER,
    SUBTYPE INTEGER,
    MAINCOLOR INTEGER,
    MAINCOLORID TEXT,
    COLOR1 INTEGER,
    COLOR2 INTEGER,
    COLOR3 INTEGER
);

-- Rooms ---------------------------------------------------------------------------------------

CREATE TABLE ROOMGROUP (
    PK INTEGER PRIMARY KEY,
    GROUPID INTEGER,
    GROUPNAME TEXT,
    SPANISHGROUPNAME TEXT,
    ISEXTERIOR INTEGER,
    ORDERNO INTEGER
);

CREATE TABLE ROOMSUBGROUP (
    PK INTEGER PRIMARY KEY,
    ROOMID INTEGER,
    GROUPID INTEGER,
    ROOMTITLE TEXT,
    ORDERNO INTEGER,
    BASEIMAGE TEXT,
    COMPAREBASE TEXT,
    COMPAREPAINTABLE TEXT,
    COMPARESHADOW TEXT,
    SHADOWMAP TEXT
);

CREATE TABLE ROOMSUBGROUPSURFACE (
    PK INTEGER PRIMARY KEY,
    SURFACEID INTEGER,
    ROOMID INTEGER,
    X INTEGER,
    Y INTEGER,
    PAINTABLEAREAIMAGE TEXT,
    OVERLAYIMAGE TEXT
);

CREATE TABLE ROOMTYPE (
    PK INTEGER PRIMARY KEY,
    ROOMTYPEID INTEGER,
    NAME TEXT,
    IMAGEPATH TEXT,
    IMAGEPATH_IPAD TEXT,
    SCENE7NAME TEXT
);

CREATE TABLE PREVIEWROOM (
    PK INTEGER PRIMARY KEY,
    PREVIEWROOMID INTEGER,
    ROOMTYPEID INTEGER,
    ROOMTYPE INTEGER,
    NAME TEXT,
    BEHRFILENAME TEXT,
    DBMAPPINGNAME TEXT,
    PREVIEWIMAGEPATH TEXT,
    PREVIEWIMAGEPATH_IPAD TEXT,
    THUMBNAILPATH_IPAD TEXT,
    SCENE7NAME TEXT,
    SCENE7NAME_IPAD TEXT,
    SIZEX REAL,
    SIZEX_IPAD REAL,
    SIZEY REAL,
    SIZEY_IPAD REAL
);

-- Brochures and colour-swatch stripes ---------------------------------------------------------

CREATE TABLE BROCHUREINFO (
    PK INTEGER PRIMARY KEY,
    BROCHURENAME TEXT,
    BROCHUREICON TEXT,
    DESCRIPTION TEXT,
    MATERIALNUMBER TEXT,
    UPC TEXT,
    UPCCANADA TEXT
);

CREATE TABLE BROCHURECOLORINFO (
    PK INTEGER PRIMARY KEY,
    UPC TEXT,
    COLORNUMBER TEXT,
    COLORNAME TEXT
);

-- stripeData: the stripe barcode, its short key, the stripe count, then a colour code and its
-- name for each stripe.
CREATE TABLE ColorSwatchData (
    id INTEGER PRIMARY KEY,
    stripeBarcode TEXT,
    stripeData TEXT
);

-- The user's data: empty in the asset. DATEADDED holds milliseconds since the epoch. -----------

CREATE TABLE FAVORITECOLOR (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    COLOR INTEGER,
    DATEADDED INTEGER
);

CREATE TABLE FAVORITEPALETTE (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    PALETTE INTEGER,
    DATEADDED INTEGER
);

CREATE TABLE FAVORITEPAINTCALC (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    NAME TEXT,
    CALCNUMBER INTEGER,
    DATEADDED INTEGER,
    ISMETRIC INTEGER,
    ISVAULTEDCEILING INTEGER,
    NEEDSTOUCHUP INTEGER,
    NUMDOORS INTEGER,
    NUMWINDOWS INTEGER,
    ROOMLENGTH REAL,
    ROOMWIDTH REAL,
    ROOMSIZE INTEGER
);

CREATE TABLE FAVORITESTORE (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    STORENAME TEXT,
    STORENUMBER INTEGER,
    ADDRESS1 TEXT,
    ADDRESS2 TEXT,
    CITY TEXT,
    STATE TEXT,
    ZIP TEXT,
    COUNTRY TEXT,
    AREACODE INTEGER,
    PHONE TEXT,
    LATITUDE REAL,
    LONGITUDE REAL,
    DATEADDED INTEGER
);

CREATE TABLE FAVORITEPAINTPREVIEW (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    PREVIEWTYPE INTEGER,
    ROOM INTEGER,
    ROOMNAME TEXT,
    ROOMDATESTRING TEXT,
    DATEADDED INTEGER,
    PREVIEWURL TEXT,
    PALETTE INTEGER,
    MAINCOLOR INTEGER,
    COLOR1 INTEGER,
    COLOR2 INTEGER,
    COLOR3 INTEGER,
    COLOR4 INTEGER,
    COLOR5 INTEGER,
    COLOR6 INTEGER,
    COLOR7 INTEGER,
    PREVIEWIMAGE BLOB,
    THUMBNAIL BLOB,
    FAVORITEPREVIEWIMAGE BLOB,
    FAVORITEPAINTCALCULATION INTEGER,
    ISFROMOLDAPP INTEGER
);

CREATE TABLE RECENTCOLOR (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    COLOR INTEGER,
    DATEADDED INTEGER
);

CREATE TABLE RECENTPALETTE (
    PK INTEGER PRIMARY KEY AUTOINCREMENT,
    PALETTE INTEGER,
    DATEADDED INTEGER
);

-- Colours: four per shade grid. HEXVALUE (no '#'), RGBVALUE (0xRRGGBB) and SEARCH follow from
-- the rows below. Only ISNEWCOLOR 'true' colours take part in colour match and in the partial
-- name search; Stone Gray is not one.

INSERT INTO BEHRCOLOR (PK, COLORID, NAME, REDVALUE, GREENVALUE, BLUEVALUE, COLORCHIP, ISNEWCOLOR) VALUES
    -- reds: pure, muted, shaded
    (1, 'R-101', 'Crimson', 200, 16, 46, 1, 'true'),
    (2, 'R-102', 'Scarlet', 224, 60, 49, 2, 'true'),
    (3, 'R-103', 'Cherry', 178, 34, 52, 3, 'true'),
    (4, 'R-104', 'Poppy', 227, 66, 52, 4, 'true'),
    (5, 'R-201', 'Rosewood', 160, 92, 92, 5, 'true'),
    (6, 'R-202', 'Dusty Rose', 196, 138, 138, 6, 'true'),
    (7, 'R-203', 'Brick', 156, 74, 63, 7, 'true'),
    (8, 'R-204', 'Clay', 176, 112, 94, 8, 'true'),
    (9, 'R-301', 'Maroon', 107, 30, 36, 9, 'true'),
    (10, 'R-302', 'Oxblood', 74, 15, 20, 10, 'true'),
    (11, 'R-303', 'Garnet', 122, 38, 49, 11, 'true'),
    (12, 'R-304', 'Burgundy', 92, 26, 35, 12, 'true'),
    -- greens
    (13, 'G-101', 'Emerald', 30, 158, 90, 13, 'true'),
    (14, 'G-102', 'Kelly Green', 44, 160, 44, 14, 'true'),
    (15, 'G-103', 'Lime', 123, 192, 67, 15, 'true'),
    (16, 'G-104', 'Jade', 0, 168, 107, 16, 'true'),
    (17, 'G-201', 'Sage', 156, 175, 136, 17, 'true'),
    (18, 'G-202', 'Moss', 138, 154, 91, 18, 'true'),
    (19, 'G-203', 'Olive Grove', 125, 140, 90, 19, 'true'),
    (20, 'G-204', 'Fern Mist', 147, 169, 140, 20, 'true'),
    (21, 'G-301', 'Forest', 31, 77, 43, 21, 'true'),
    (22, 'G-302', 'Pine', 46, 74, 58, 22, 'true'),
    (23, 'G-303', 'Hunter', 53, 94, 59, 23, 'true'),
    (24, 'G-304', 'Spruce', 44, 62, 50, 24, 'true'),
    -- blues
    (25, 'B-101', 'Cobalt', 0, 71, 171, 25, 'true'),
    (26, 'B-102', 'Azure', 30, 127, 214, 26, 'true'),
    (27, 'B-103', 'Sapphire', 15, 82, 186, 27, 'true'),
    (28, 'B-104', 'Cornflower', 100, 149, 237, 28, 'true'),
    (29, 'B-201', 'Slate Blue', 106, 127, 154, 29, 'true'),
    (30, 'B-202', 'Denim', 91, 127, 166, 30, 'true'),
    (31, 'B-203', 'Harbor', 108, 138, 163, 31, 'true'),
    (32, 'B-204', 'Storm', 115, 136, 160, 32, 'true'),
    (33, 'B-301', 'Navy', 27, 42, 74, 33, 'true'),
    (34, 'B-302', 'Midnight', 26, 31, 58, 34, 'true'),
    (35, 'B-303', 'Indigo Night', 35, 48, 90, 35, 'true'),
    (36, 'B-304', 'Deep Sea', 28, 59, 87, 36, 'true'),
    -- neutrals: warm, cool
    (37, 'N-101', 'Sand', 216, 195, 165, 37, 'true'),
    (38, 'N-102', 'Taupe', 179, 160, 137, 38, 'true'),
    (39, 'N-103', 'Camel', 193, 154, 107, 39, 'true'),
    (40, 'N-104', 'Linen Beige', 224, 210, 188, 40, 'true'),
    (41, 'N-201', 'Pewter', 158, 163, 168, 41, 'true'),
    (42, 'N-202', 'Fog', 195, 199, 202, 42, 'true'),
    (43, 'N-203', 'Stone Gray', 143, 148, 153, 43, 'false'),
    (44, 'N-204', 'Ash', 167, 171, 174, 44, 'true'),
    -- whites
    (45, 'W-101', 'Ivory', 255, 255, 240, 45, 'true'),
    (46, 'W-102', 'Snow', 255, 250, 250, 46, 'true'),
    (47, 'W-103', 'Cotton', 248, 248, 242, 47, 'true'),
    (48, 'W-104', 'Chalk', 244, 244, 238, 48, 'true');

UPDATE BEHRCOLOR SET
    HEXVALUE = printf('%02X%02X%02X', REDVALUE, GREENVALUE, BLUEVALUE),
    RGBVALUE = (REDVALUE << 16) | (GREENVALUE << 8) | BLUEVALUE,
    SEARCH = NAME || ' ' || COLORID;

-- PK and COLORCATEGORYID are the same number. The neutrals' pure and muted colours stand for their
-- warm and cool shades (or the red- and yellow-toned ones), the whites' pure colour for the whites.
INSERT INTO COLORCATEGORY (PK, COLORCATEGORYID, NAME, ORDERNO, MAINCOLOR, PURECOLOR, MUTEDCOLOR, SHADEDCOLOR) VALUES
    (7, 7, 'Reds', 1, 1, 1, 5, 9),
    (3, 3, 'Greens', 2, 13, 13, 17, 21),
    (4, 4, 'Blues', 3, 25, 25, 29, 33),
    (2, 2, 'Neutrals', 4, 37, 37, 41, 43),
    (1, 1, 'Whites', 5, 45, 45, 46, 47);

-- Each shade of a category is a 2 x 2 grid: cell (ROW, COLUMN) holds colour FIRST + 2 * ROW + COLUMN.
-- Shades: A pure, B muted, C shaded; the neutrals also WW warm and WC cool; the whites WW only.
CREATE TEMP TABLE SHADEGRID (CATEGORY INTEGER, SHADE TEXT, FIRST INTEGER);
INSERT INTO SHADEGRID VALUES
    (7, 'A', 1), (7, 'B', 5), (7, 'C', 9),
    (3, 'A', 13), (3, 'B', 17), (3, 'C', 21),
    (4, 'A', 25), (4, 'B', 29), (4, 'C', 33),
    (2, 'A', 37), (2, 'B', 39), (2, 'C', 41), (2, 'WW', 37), (2, 'WC', 41),
    (1, 'WW', 45);

CREATE TEMP TABLE GRIDCELL (ROWNO INTEGER, COLUMNNO INTEGER);
INSERT INTO GRIDCELL VALUES (0, 0), (0, 1), (1, 0), (1, 1);

CREATE TEMP TABLE RACK (WHITES INTEGER, RACKTYPE INTEGER);
INSERT INTO RACK VALUES (0, 3), (0, 4), (0, 5), (1, 1), (1, 2);

INSERT INTO COLORARRANGEMENT (COLORCATEGORY, RACKTYPE, SHADE, "COLUMN", "ROW", COLOR)
    SELECT g.CATEGORY, r.RACKTYPE, g.SHADE, c.COLUMNNO, c.ROWNO, g.FIRST + 2 * c.ROWNO + c.COLUMNNO
    FROM SHADEGRID g, GRIDCELL c, RACK r
    WHERE r.WHITES = (g.CATEGORY = 1)
    ORDER BY g.CATEGORY, r.RACKTYPE, g.SHADE, c.ROWNO, c.COLUMNNO;

-- getPaletteTitle fills its title slots from these rows in PALETTETYPEID order as slots 0, 3, 1,
-- 2, the order of TranslationUtils.getPaletteTitle: subtle, warm, cool, complementary.
INSERT INTO PALETTETYPE (PK, PALETTETYPEID, NAME) VALUES
    (1, 1, 'Subtle'),
    (2, 2, 'Complementary'),
    (3, 3, 'Warm'),
    (4, 4, 'Cool');

-- Every colour but Burgundy (12) has a palette of each type and of sub-types 0, 1 and 2; colour
-- detail shows type 1, sub-type 0. The other three colours are picked around the catalogue.
CREATE TEMP TABLE PALETTEKIND (TYPEID INTEGER, SUBTYPE INTEGER);
INSERT INTO PALETTEKIND VALUES
    (1, 0), (1, 1), (1, 2), (2, 0), (2, 1), (2, 2), (3, 0), (3, 1), (3, 2), (4, 0), (4, 1), (4, 2);

INSERT INTO PALETTE (PALETTETYPEID, PALETTETYPE, SUBTYPE, MAINCOLOR, MAINCOLORID, COLOR1, COLOR2, COLOR3)
    SELECT k.TYPEID, k.TYPEID, k.SUBTYPE, b.PK, b.COLORID,
        (b.PK - 1 + 4 * k.TYPEID + k.SUBTYPE) % 48 + 1,
        (b.PK - 1 + 4 * k.TYPEID + k.SUBTYPE + 13) % 48 + 1,
        (b.PK - 1 + 4 * k.TYPEID + k.SUBTYPE + 26) % 48 + 1
    FROM BEHRCOLOR b, PALETTEKIND k
    WHERE b.PK <> 12
    ORDER BY b.PK, k.TYPEID, k.SUBTYPE;

-- Room groups 11 to 17 (TranslationUtils.getGroupName) and their rooms (getSubGroupTitle). A
-- room's picture, its thumbnail (COMPAREBASE, which the room lists load as .jpg) and its
-- paintable areas are assets under rooms/; a paintable area is the room picture's size, at 0, 0.
INSERT INTO ROOMGROUP (PK, GROUPID, GROUPNAME, SPANISHGROUPNAME, ISEXTERIOR, ORDERNO) VALUES
    (1, 11, 'Bathrooms', 'Baños', 0, 1),
    (2, 12, 'Bedrooms', 'Dormitorios', 0, 2),
    (3, 13, 'Dining Rooms', 'Comedores', 0, 3),
    (4, 14, 'Exteriors', 'Exteriores', 1, 4),
    (5, 15, 'Kitchens', 'Cocinas', 0, 5),
    (6, 16, 'Living Rooms', 'Salas', 0, 6),
    (7, 17, 'Others', 'Otros', 0, 7);

INSERT INTO ROOMSUBGROUP (PK, ROOMID, GROUPID, ROOMTITLE, ORDERNO, BASEIMAGE, COMPAREBASE, COMPAREPAINTABLE, COMPARESHADOW, SHADOWMAP) VALUES
    (1, 1001, 11, 'Bathroom 1', 1, 'rooms/room_1001.png', 'rooms/room_1001_thumb.png', NULL, NULL, NULL),
    (2, 1002, 11, 'Bathroom 2', 2, 'rooms/room_1002.png', 'rooms/room_1002_thumb.png', NULL, NULL, NULL),
    (3, 1007, 12, 'Bedroom 1', 1, 'rooms/room_1007.png', 'rooms/room_1007_thumb.png', NULL, NULL, NULL),
    (4, 1015, 13, 'Dining Room 1', 1, 'rooms/room_1015.png', 'rooms/room_1015_thumb.png', NULL, NULL, NULL),
    (5, 1023, 14, 'Exterior 1', 1, 'rooms/room_1023.png', 'rooms/room_1023_thumb.png', NULL, NULL, NULL),
    (6, 1030, 15, 'Kitchen 1', 1, 'rooms/room_1030.png', 'rooms/room_1030_thumb.png', NULL, NULL, NULL),
    (7, 1038, 16, 'Living Room 1', 1, 'rooms/room_1038.png', 'rooms/room_1038_thumb.png', NULL, NULL, NULL),
    (8, 1046, 17, 'Other 1', 1, 'rooms/room_1046.png', 'rooms/room_1046_thumb.png', NULL, NULL, NULL);

INSERT INTO ROOMSUBGROUPSURFACE (PK, SURFACEID, ROOMID, X, Y, PAINTABLEAREAIMAGE, OVERLAYIMAGE) VALUES
    (1, 1, 1001, 0, 0, 'rooms/room_1001_wall.png', NULL),
    (2, 2, 1001, 0, 0, 'rooms/room_1001_floor.png', NULL),
    (3, 1, 1002, 0, 0, 'rooms/room_1002_wall.png', NULL),
    (4, 1, 1007, 0, 0, 'rooms/room_1007_wall.png', NULL),
    (5, 1, 1015, 0, 0, 'rooms/room_1015_wall.png', NULL),
    (6, 1, 1023, 0, 0, 'rooms/room_1023_wall.png', NULL),
    (7, 1, 1030, 0, 0, 'rooms/room_1030_wall.png', NULL),
    (8, 1, 1038, 0, 0, 'rooms/room_1038_wall.png', NULL),
    (9, 1, 1046, 0, 0, 'rooms/room_1046_wall.png', NULL);

-- Brochures: the icon is an asset in the brochure folder (R.string.assests_folder). The brochure
-- colour R-999 is not in the catalogue, so the brochure lists only its other colours.
INSERT INTO BROCHUREINFO (PK, BROCHURENAME, BROCHUREICON, DESCRIPTION, MATERIALNUMBER, UPC, UPCCANADA) VALUES
    (1, 'Reds Collection', 'brochure_reds.png', 'Pure and muted reds', 'MAT-1001', '012345678905', '062345678901');

INSERT INTO BROCHURECOLORINFO (PK, UPC, COLORNUMBER, COLORNAME) VALUES
    (1, '012345678905', 'R-101', 'Crimson'),
    (2, '012345678905', 'R-102', 'Scarlet'),
    (3, '012345678905', 'R-201', 'Rosewood'),
    (4, '012345678905', 'R-999', 'Retired Red');

-- Scanning "xx1234-5" looks up the stripe ending in 1234B.
INSERT INTO ColorSwatchData (id, stripeBarcode, stripeData) VALUES
    (1, 'S1234B', 'S1234B,1234B,3,R-101,Crimson,R-102,Scarlet,R-103,Cherry');
